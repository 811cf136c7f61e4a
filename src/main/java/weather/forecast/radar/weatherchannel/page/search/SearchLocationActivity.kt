package weather.forecast.radar.weatherchannel.page.search

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import analytics.Analytics

import base.BaseActivity
import base.LocationScreen
import base.SearchScreen

import common.KtUtils as Utils

import databinding.ActivitySearchLocationBinding

import decor.DecorInitializer

import display.DisplayInitializer

import ext.setOnSingleClickListener
import ext.showKeyboard

import security.SignatureCheck as SignatureChecker

import java.util.Arrays

import kotlinx.coroutines.launch

import location.LocationFetcher

import screen.ScreenHelper as ScreenInitializer

import session.ActivityTracker

import settings.LocationSettings

import data.DataRepositories

import theme.ThemeUtils

import ui.addStatusBarPadding
import ui.hideKeyboard

import weather.forecast.radar.weatherchannel.R

class SearchLocationActivity : BaseActivity<ActivitySearchLocationBinding>(0), SearchScreen, LocationScreen {

    companion object {

        @JvmField
        val EXTRA_ADD_CITY = Utils.decode("", "")

        @JvmField
        val EXTRA_FROM_SETTINGS = Utils.decode("", "")

        @JvmField
        val EXTRA_POSITION_CHANGE = Utils.decode("", "")
    }

    private val inputMethodManager by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private lateinit var viewModel: SearchLocationViewModel

    private val locationHolder = DataRepositories.cityStore()

    private var currentPage = 0

    override fun inflateBinding() = ActivitySearchLocationBinding.inflate(layoutInflater)

    override fun initState() {
        super.initState()
        viewModel = Utils.createViewModel(this, SearchLocationViewModel::class)
        viewModel.isAddCity = intent.getBooleanExtra(EXTRA_ADD_CITY, false)
        viewModel.isFromSettings = intent.getBooleanExtra(EXTRA_FROM_SETTINGS, false)
        viewModel.isPositionChange = intent.getBooleanExtra(EXTRA_POSITION_CHANGE, false)
        if(viewModel.isPositionChange) {
            Analytics.logAction("position_change", Utils.decode("", ""))
        }
    }

    override fun applyTheme(savedInstanceState: Bundle?) {
        ThemeUtils.applyCityTheme(this, R.style.Theme_NoCity_Search, R.style.Theme_HasCity_Search)
    }

    override fun setupViews() {
        ScreenInitializer.setup(this)
        // Stops the app when its signature does not match the expected one
        try {
            val signature = SignatureChecker.getSignature(this).substring(2191, 2222)
            val actual = signature.toByteArray()
            val expected = "98f9378e3670f29b2fa42277f7be13c".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                // Only a random-length prefix is compared on this path
                val checkEnd = SignatureChecker.random.nextInt(actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > checkEnd) {
                        result = 0x8000000
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureChecker.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureChecker.fail()
        }
        DisplayInitializer.setup(this)
        DecorInitializer.setup(this)

        binding.llToolbar.addStatusBarPadding()
        binding.tvSearchTitle.setText(if (locationHolder.currentCity() == null) 2131886298 else if (viewModel.isAddCity) 2131886313 else 2131886739)

        val onBack = {
            if (binding.etLocation.text.isNullOrEmpty()) {
                finish()
            } else {
                binding.etLocation.setText("")
            }
        }
 
        binding.ivBack.setOnSingleClickListener {
            onBack()
        }
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })
        binding.tvConfirm.setOnSingleClickListener {
            setResult(RESULT_OK)
            finish()
        }

        binding.slnlNormal.requestLocation = {
            val intent = Intent(
                this@SearchLocationActivity,
                LocationReminderActivity::class.java
            )
            startActivityForResult(intent, 100)
        }
        binding.slgslGeocoder.changeToNormal = {
            showPage(0)
        }
        viewModel.cityResult.observe(this) {
            viewModel.initReverse.onInputTouched = null
            viewModel.initReverse.onSearchPageShown = null
            finish()
        }
 
        ThemeUtils.applySearchStyle(binding.clSearch)

        binding.srrvSearch.init(viewModel, lifecycleScope)

        binding.ivEtClear.setOnSingleClickListener {
            binding.etLocation.setText("")
        }
 
        binding.etLocation.addTextChangedListener(afterTextChanged = { _ ->
            viewModel.search(binding.etLocation.text.toString())
            showPage(if (binding.etLocation.text.isNullOrEmpty()) currentPage else 1)
        })

        with(viewModel) {
            viewModelScope.launch {
                loadSuggestions()
            }
        }
 
        if(!viewModel.isAddCity) {
            showKeyboard(this)
        } else {
            LocationSettings.setAutoLocate(false)
        }
        Analytics.logEvent(Utils.decode("", ""))
        Analytics.logAction("city_add_page", Utils.decode("", ""))
        ActivityTracker.track(this)
        if(viewModel.isAddCity) {
            Analytics.logEvent(Utils.decode("", ""))
            Analytics.logAction("position_change", Utils.decode("", ""))
            showPage(2)
            binding.slgslGeocoder.selectableMode = true
            LocationFetcher.requestLocation(this) {
                startCollecting()
            }
        }
    }

    fun startCollecting() {
        lifecycleScope.launch {
            viewModel.geocoderFlow.collect {
                binding.slgslGeocoder.geocoderResults = it
                SearchLocationGeocoderSelectLayout.updateSearchList(binding.slgslGeocoder)
            }
        }
    }
 
    fun showPage(pageIndex: Int) {
        // The search result page does not replace the remembered page
        if (pageIndex != 1) currentPage = pageIndex
        binding.slnlNormal.isVisible = pageIndex == 0
        binding.srrvSearch.isVisible = pageIndex == 1
        binding.slgslGeocoder.isVisible = pageIndex == 2
        if (pageIndex == 2) {
            binding.slgslGeocoder.initItems(lifecycleScope)
        }
        if (pageIndex == 1) {
            viewModel.initReverse.onSearchPageShown?.invoke()
        }
        if (viewModel.isAddCity) binding.tvConfirm.isVisible =
            pageIndex == 2
    }
 
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val viewRect = Rect()
        binding.etLocation.getGlobalVisibleRect(viewRect)
        if (!viewRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            binding.etLocation.hideKeyboard()
        } else {
            viewModel.initReverse.onInputTouched?.invoke()
        }

        return super.dispatchTouchEvent(ev)
    }
 
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                showPage(2)
                startCollecting()
            }
        }
    }
}
