/*
 * Keeps the search screen's state and connects its views to it. A query runs the geocoder in
 * viewModelScope and puts the matches in results. SearchResultRecyclerView collects results into
 * tappable rows, and a tap saves the city to the city store and posts it on cityResult.
 * SearchLocationNormalLayout builds the page shown before a search from the same activity-scoped
 * view model: a fixed location row, then one row per suggestion. LocationReminderActivity asks for
 * coarse location and finishes, setting RESULT_OK only when the permission is granted.
 */
package weather.forecast.radar.weatherchannel.page.search

import android.app.Application
import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.util.AttributeSet
import android.widget.*
import adapters.ItemAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.*
import androidx.recyclerview.widget.*
import data.DataRepositories
import ext.setOnSingleClickListener
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import location.cities
import model.City
import weather.forecast.radar.weatherchannel.R

/** The search screen's state. */
class SearchLocationViewModel(private val app: Application) : AndroidViewModel(app) {
    var isAddCity = false
    var isFromSettings = false
    var isPositionChange = false
    /**
     * Both hooks start as null, so callers must check them before invoking.
     */
    val initReverse = SearchCallbacks()
    val cityResult = MutableLiveData<City>()
    /**
     * A StateFlow keeps only the latest list and skips a value equal to the current one, so a new
     * collector gets the current matches at once.
     */
    val results = MutableStateFlow(emptyList<City>())
    val suggestions = MutableStateFlow(emptyList<String>())
    /**
     * A replay of 1 means each new collector first receives the last emitted list.
     */
    val geocoderFlow = MutableSharedFlow<List<City>>(1)
    /**
     * Built on the application context, so it does not hold an activity.
     */
    val geocoder = Geocoder(app)
    private var searching: Job? = null

    /**
     * Cancels any earlier search's job before launching the next one. A blank query such as " "
     * sets an empty list without asking the geocoder.
     */
    fun search(query: String) {
        searching?.cancel()
        searching = viewModelScope.launch { results.value = if (query.isBlank()) emptyList() else geocoder.cities(query, null) }
    }

    /**
     * Reads the string array on every call and replaces the whole list.
     */
    fun loadSuggestions() {
        suggestions.value = app.resources.getStringArray(R.array.search_suggestions).toList()
    }

    /**
     * Saves the city before posting it, so an observer of cityResult already finds it in the
     * store. Setting LiveData.value must happen on the main thread.
     */
    fun select(city: City) {
        DataRepositories.cityStore().add(city)
        cityResult.value = city
    }
}

class SearchCallbacks(var onInputTouched: (() -> Unit)? = null, var onSearchPageShown: (() -> Unit)? = null)

class SearchResultRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    fun init(viewModel: SearchLocationViewModel, scope: CoroutineScope) {
        val items = ItemAdapter {
            it.register(City::class.java, android.R.layout.simple_list_item_1) { view, city ->
                (view as TextView).text = city.name
                view.setOnSingleClickListener { viewModel.select(city) }
            }
        }
        adapter = items
        layoutManager = LinearLayoutManager(context)
        // Runs until scope is cancelled, and each emitted list replaces all the adapter's items.
        scope.launch { viewModel.results.collect { items.submitItems(it) } }
    }
}

/** The page before a search: "use my location" and suggestions. */
class SearchLocationNormalLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Read only when the first row is tapped, so it may be assigned after construction but must be
     * set before that tap.
     */
    lateinit var requestLocation: () -> Unit

    init {
        orientation = VERTICAL
        // Added before any suggestion, so the first suggestion becomes child 1.
        row(context.getText(R.string.search_title_no_city)) { requestLocation() }
        // The layout must be inflated with an AppCompatActivity context, or this cast throws
        // ClassCastException.
        val activity = context as AppCompatActivity
        activity.lifecycleScope.launch {
            // Each emitted list appends its rows after the ones already added.
            ViewModelProvider(activity)[SearchLocationViewModel::class.java].suggestions.collect { names ->
                names.forEach { name -> row(name) { activity.findViewById<EditText>(R.id.et_location)!!.setText(name) } }
            }
        }
    }

    /**
     * Inflated with no parent, so addView gives the row default layout params.
     */
    private fun row(text: CharSequence, onClick: () -> Unit) = addView((inflate(context, android.R.layout.simple_list_item_1, null) as TextView).also {
        it.text = text
        it.setOnSingleClickListener { onClick() }
    })
}

/** Asks for the location permission. */
class LocationReminderActivity : AppCompatActivity() {
    /**
     * Registered while the activity is being constructed. On refusal no result is set, so the
     * caller gets the default RESULT_CANCELED, and the activity finishes either way.
     */
    private val ask = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ask.launch(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
