package weather.forecast.radar.weatherchannel.ad.openad;

import ag.TipItem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import bf.AdTimingConfig;

import cf.HelpfulInfoBinding;
import cf.OpenAdLoadingBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import androidx.viewbinding.ViewBinding;

import i9.AdInfo;
import i9.AdWrapper;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Timer;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import m9.AdHelper;
import m9.AdLog;

import n9.OpenAdLoadListener;

import kotlinx.coroutines.Dispatchers;

import model.City;
import model.WeatherData;

import security.SignatureCheck;

import te.AdInitializer;

import base.BaseActivity;

import insets.InsetsHelper;

import ve.AdUtils;
import ve.OpenAdCallbacks;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwnerKt;

import weather.forecast.radar.weatherchannel.R;

import x0.ActionRunnable;

import views.ViewHelpers;

import common.KtUtils;

import xe.LoadingFinishedAction;

import ye.AdLoadCallback;
import ye.AnimationEndListener;
import ye.BackPressCallback;
import ye.LoadLocationAction;
import ye.LoadTipItemsContinuation;
import ye.LoadTipItemsState;
import ye.OpenAdManager;
import ye.SkipTimerTask;

import collections.CollectionHelpers;
import data.DataRepositories;

import zg.WeatherIcons;

public final class OpenAdLoadingActivity extends BaseActivity implements OpenAdCallbacks {
    public static final int STATE_NONE;
    public Timer timer;
    public int loadedFlags;
    public long startTime;
    public final int flagAd;
    public final int flagLocation;

    static {
        STATE_NONE = 0;
    }

    public OpenAdLoadingActivity() {
        flagAd = 16;
        flagLocation = 1;
    }

    public static final OpenAdLoadingBinding access$getBinding(OpenAdLoadingActivity activity) {
        return (OpenAdLoadingBinding) activity.getBinding();
    }

    public static final void access$startFadeAnimation(OpenAdLoadingActivity activity, ConstraintLayout layout,
            long duration, Function0 callback) {
        AnimationSet animationSet = new AnimationSet(false);
        Animation alphaAnim = new AlphaAnimation(0.0F, 1.0F);
        alphaAnim.setInterpolator(new LinearInterpolator());
        alphaAnim.setDuration(duration);
        animationSet.addAnimation(alphaAnim);
        Animation translateAnim = new TranslateAnimation(0.0F, 0.0F,
                layout.getResources().getDimension(R.dimen.dp_20), 0.0F);
        translateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnim.setDuration(416L);
        animationSet.addAnimation(translateAnim);
        animationSet.setAnimationListener(new AnimationEndListener(0, layout, callback));
        animationSet.setDuration(333L);
        layout.startAnimation(animationSet);
    }

    // Suspend function as a state machine: label 1 resumes after the tips were loaded in the background.
    public static final Object loadTipItems(OpenAdLoadingActivity activity, AdInfo info, Continuation continuation) {
        LoadTipItemsState state;
        resume: {
            if (continuation instanceof LoadTipItemsState) {
                state = (LoadTipItemsState) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new LoadTipItemsState(activity, continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = state.label;
        List list;
        if (label != 0) {
            if (label != 1) {
                String message = KtUtils.decode("", "");
                throw new IllegalStateException(message);
            }
            activity = state.activity;
            ResultKt.throwOnFailure(result);
            list = (List) result;
        } else {
            ResultKt.throwOnFailure(result);
            list = null;
            if ((info != null ? info.details : null) != null) {
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                LoadTipItemsContinuation block = new LoadTipItemsContinuation(info, null);
                state.activity = activity;
                state.label = 1;
                result = BuildersKt.withContext(dispatcher, block, state);
                if (result == suspended) {
                    return suspended;
                }
                list = (List) result;
            }
        }
        Object items = list;
        Collection collection = (Collection) items;
        if ((collection != null && !collection.isEmpty() ? 0 : 1) != 0) {
            // Fallback tips when no data could be loaded
            TipItem[] tipItems = new TipItem[3];
            String outdoorText = activity.getString(2131886420);
            KtUtils.checkExpressionNotNull(outdoorText, KtUtils.decode("", ""));
            tipItems[0] = new TipItem(R.drawable.ic_openad_outdoor, outdoorText);
            String dressingText = activity.getString(2131886421);
            KtUtils.checkExpressionNotNull(dressingText, KtUtils.decode("", ""));
            tipItems[1] = new TipItem(R.drawable.ic_openad_dressing, dressingText);
            String umbrellaText = activity.getString(2131886422);
            KtUtils.checkExpressionNotNull(umbrellaText, KtUtils.decode("", ""));
            tipItems[2] = new TipItem(R.drawable.ic_openad_umbrella, umbrellaText);
            items = CollectionsKt.listOf(tipItems);
        }
        return items;
    }

    public static void startSlideAnimation(View view, float fromYDelta, Function0 callback) {
        AnimationSet animationSet = new AnimationSet(false);
        Animation alphaAnim = new AlphaAnimation(0.0F, 1.0F);
        alphaAnim.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(alphaAnim);
        Animation translateAnim = new TranslateAnimation(0.0F, 0.0F, fromYDelta, 0.0F);
        translateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.addAnimation(translateAnim);
        animationSet.setAnimationListener(new AnimationEndListener(1, view, callback));
        animationSet.setDuration(333L);
        view.startAnimation(animationSet);
    }

    @Override
    public final void initData() {
        super.initData();
        long divisor;
        // Compare a part of the app signature with the expected value
        try {
            String signature = SignatureCheck.getSignature(this).substring(2302, 2333);
            KtUtils.checkExpressionNotNull(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = signature.getBytes(charset);
            KtUtils.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "8038ee0e4b227e9605e83fa38952318".getBytes(charset);
            KtUtils.checkExpressionNotNull(expected, "this as java.lang.String).getBytes(charset)");
            long currentTimeMillis = System.currentTimeMillis();
            divisor = 2;
            if (currentTimeMillis % divisor == 0L) {
                int limit = SignatureCheck.random.nextInt(bytes.length / 2);
                int index = 0;
                int outcome;
                while (true) {
                    if (index > limit) {
                        outcome = 134217728;
                        break;
                    }
                    if (bytes[index] != expected[index]) {
                        outcome = 16;
                        break;
                    }
                    index++;
                }
                if ((outcome ^ 0x8000000) != 0) {
                    SignatureCheck.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureCheck.fail();
                throw null;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            SignatureCheck.fail();
            throw null;
        }
        try {
            String signature = SignatureCheck.getSignature(this).substring(920, 951);
            KtUtils.checkExpressionNotNull(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes = signature.getBytes(charset);
            KtUtils.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "f5d7ae5a618ef5d47015a49f40df8fc".getBytes(charset);
            KtUtils.checkExpressionNotNull(expected, "this as java.lang.String).getBytes(charset)");
            if (System.currentTimeMillis() % divisor == 0L) {
                int limit = SignatureCheck.random.nextInt(bytes.length / 2);
                int index = 0;
                int outcome;
                while (true) {
                    if (index > limit) {
                        outcome = 134217728;
                        break;
                    }
                    if (bytes[index] != expected[index]) {
                        outcome = 16;
                        break;
                    }
                    index++;
                }
                if ((outcome ^ 0x8000000) != 0) {
                    SignatureCheck.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureCheck.fail();
                throw null;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            SignatureCheck.fail();
            throw null;
        }
        if (TextUtils.getLayoutDirectionFromLocale(ViewHelpers.getLocale(this)) == View.LAYOUT_DIRECTION_RTL) {
            ((OpenAdLoadingBinding) getBinding()).pbLoading.setScaleX(-1.0F);
        }
        OpenAdManager manager = OpenAdManager.INSTANCE;
        if (manager.isAdAvailable()) {
            onAdLoaded();
        } else {
            OpenAdManager.adLoadCallback = new AdLoadCallback(this, 0);
            Context applicationContext = getApplicationContext();
            KtUtils.checkExpressionNotNull(applicationContext, "activity.applicationContext");
            AdInitializer.initialize(applicationContext);
            if (!manager.isLoading && !manager.isAdAvailable()) {
                if (manager.isAdCached(applicationContext)) {
                    manager.restoreAd(applicationContext);
                } else {
                    AdLog.log(applicationContext, manager.getAdUnitId().concat(" start load ."));
                    manager.isLoading = true;
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest request = builder.build();
                    AdHelper adHelper = manager.adHelper;
                    if (adHelper != null) {
                        adHelper.prepare(applicationContext);
                    }
                    AppOpenAd.load(applicationContext, manager.getUnitId(applicationContext), request,
                            new OpenAdLoadListener(applicationContext));
                }
            }
            OpenAdManager.adUnitId = AdUtils.resolveUnitId(manager.getAdUnitId());
            manager.logMessage(KtUtils.decode("", "") + OpenAdManager.adUnitId);
            manager.adHelper = OpenAdManager.defaultAdHelper;
            log(KtUtils.decode("", ""));
            String prefix = KtUtils.decode("", "");
            String key = AdTimingConfig.timeoutKey;
            log(prefix + AdTimingConfig.getLong(0L, key));
            if (AdTimingConfig.getLong(0L, key) > 0L) {
                Timer timer = new Timer();
                timer.schedule(new SkipTimerTask(this), AdTimingConfig.getLong(0L, key));
                this.timer = timer;
                log(KtUtils.decode("", "") + AdTimingConfig.getLong(0L, key)
                        + KtUtils.decode("", ""));
            }
        }
    }

    @Override
    public final void setupViews() {
        Window window = getWindow();
        KtUtils.checkExpressionNotNull(window, KtUtils.decode("", ""));
        InsetsHelper.setDecorFitsSystemWindows(window, false);
        City city = CollectionHelpers.firstOrNull(DataRepositories.cityStore().getCities());
        WeatherData weather;
        AdWrapper wrapper;
        AdInfo info;
        if (city != null && (weather = DataRepositories.weatherStore().getWeather(city.getId())) != null
                && (wrapper = weather.data) != null) {
            info = wrapper.info;
        } else {
            info = null;
        }
        OpenAdLoadingBinding binding = (OpenAdLoadingBinding) getBinding();
        String locationViewName = KtUtils.decode("", "");
        View ivLocation = binding.ivLocation;
        KtUtils.checkExpressionNotNull(ivLocation, locationViewName);
        ivLocation.setVisibility(city != null ? View.VISIBLE : View.GONE);
        OpenAdLoadingBinding locationBinding = (OpenAdLoadingBinding) getBinding();
        String locationName;
        if (city == null || (locationName = city.name) == null) {
            locationName = getString(2131886764);
        }
        locationBinding.tvLocation.setText(locationName);
        OpenAdLoadingBinding iconBinding = (OpenAdLoadingBinding) getBinding();
        String iconViewName = KtUtils.decode("", "");
        View ivWeatherIcon = iconBinding.ivWeatherIcon;
        KtUtils.checkExpressionNotNull(ivWeatherIcon, iconViewName);
        ivWeatherIcon.setVisibility(info != null ? View.VISIBLE : View.GONE);
        ((OpenAdLoadingBinding) getBinding()).ivWeatherIcon.setImageResource(WeatherIcons.getIconRes(info));
        Calendar calendar = Calendar.getInstance();
        OpenAdLoadingBinding timeBinding = (OpenAdLoadingBinding) getBinding();
        StringBuilder builder = new StringBuilder();
        KtUtils.checkNotNull(calendar);
        String[] months = getResources().getStringArray(R.array.arg);
        KtUtils.checkExpressionNotNull(months, KtUtils.decode("", ""));
        String month = ArraysKt.getOrNull(months, calendar.get(Calendar.MONTH));
        String date = builder.append(month == null ? "" : month).append(' ').append(calendar.get(Calendar.DAY_OF_MONTH)).toString();
        timeBinding.tcTime.setText(date);
        startTime = System.currentTimeMillis();
        KtUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadLocationAction(this, info, null), 3);
        InsetsHelper.applyToActivity(this, new ActionRunnable(this, 12));
        getOnBackPressedDispatcher().addCallback(new BackPressCallback(0));
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_open_ad_loading, null, false);
        int id = R.id.cl_bottom_loading;
        ConstraintLayout clBottomLoading = (ConstraintLayout) ViewHelpers.findChildViewById(view, R.id.cl_bottom_loading);
        if (clBottomLoading != null) {
            id = R.id.iv_location;
            AppCompatImageView ivLocation = (AppCompatImageView) ViewHelpers.findChildViewById(view, R.id.iv_location);
            if (ivLocation != null) {
                id = R.id.iv_weather_icon;
                AppCompatImageView ivWeatherIcon = (AppCompatImageView) ViewHelpers.findChildViewById(view, R.id.iv_weather_icon);
                if (ivWeatherIcon != null) {
                    id = R.id.ll_helpful_info_1;
                    View helpfulInfoView1 = ViewHelpers.findChildViewById(view, R.id.ll_helpful_info_1);
                    if (helpfulInfoView1 != null) {
                        HelpfulInfoBinding helpfulInfo1 = HelpfulInfoBinding.bind(helpfulInfoView1);
                        id = R.id.ll_helpful_info_2;
                        View helpfulInfoView2 = ViewHelpers.findChildViewById(view, R.id.ll_helpful_info_2);
                        if (helpfulInfoView2 != null) {
                            HelpfulInfoBinding helpfulInfo2 = HelpfulInfoBinding.bind(helpfulInfoView2);
                            id = R.id.ll_helpful_info_3;
                            View helpfulInfoView3 = ViewHelpers.findChildViewById(view, R.id.ll_helpful_info_3);
                            if (helpfulInfoView3 != null) {
                                HelpfulInfoBinding helpfulInfo3 = HelpfulInfoBinding.bind(helpfulInfoView3);
                                id = R.id.ll_location_weather;
                                ConstraintLayout llLocationWeather = (ConstraintLayout) ViewHelpers.findChildViewById(view,
                                        R.id.ll_location_weather);
                                if (llLocationWeather != null) {
                                    id = R.id.pb_loading;
                                    LottieAnimationView pbLoading = (LottieAnimationView) ViewHelpers.findChildViewById(view,
                                            R.id.pb_loading);
                                    if (pbLoading != null) {
                                        id = R.id.space_bottom;
                                        if ((Space) ViewHelpers.findChildViewById(view, R.id.space_bottom) != null) {
                                            id = R.id.space_helpful_info_1_2;
                                            if ((Space) ViewHelpers.findChildViewById(view, R.id.space_helpful_info_1_2) != null) {
                                                id = R.id.space_helpful_info_2_3;
                                                if ((Space) ViewHelpers.findChildViewById(view, R.id.space_helpful_info_2_3) != null) {
                                                    id = R.id.space_top;
                                                    if ((Space) ViewHelpers.findChildViewById(view, R.id.space_top) != null) {
                                                        id = R.id.tc_time;
                                                        AppCompatTextView tcTime = (AppCompatTextView) ViewHelpers.findChildViewById(view,
                                                                R.id.tc_time);
                                                        if (tcTime != null) {
                                                            id = R.id.tv_loading;
                                                            if ((AppCompatTextView) ViewHelpers.findChildViewById(view, R.id.tv_loading)
                                                                    != null) {
                                                                id = R.id.tv_location;
                                                                AppCompatTextView tvLocation = (AppCompatTextView) ViewHelpers
                                                                        .findChildViewById(view, R.id.tv_location);
                                                                if (tvLocation != null) {
                                                                    OpenAdLoadingBinding binding = new OpenAdLoadingBinding(
                                                                            (ConstraintLayout) view, clBottomLoading,
                                                                            ivLocation, ivWeatherIcon, helpfulInfo1,
                                                                            helpfulInfo2, helpfulInfo3,
                                                                            llLocationWeather, pbLoading, tcTime,
                                                                            tvLocation);
                                                                    KtUtils.decode("", "");
                                                                    return binding;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(KtUtils.decode("", "")
                .concat(resourceName));
    }

    public final void log(String message) {
        String tag = KtUtils.decode("", "");
        String fullMessage = KtUtils.decode("", "") + message;
        KtUtils.checkParameterNotNull(fullMessage, "msg");
        if (c7.LogConfig.enabled) {
            a1.DebugLog.print("ETog", "vitATj6J", r4.TextUtil.join("[", tag), fullMessage, tag);
        }
    }

    public final void onAdLoaded() {
        log(KtUtils.decode("", "")
                + (System.currentTimeMillis() - startTime) + KtUtils.decode("", ""));
        updateLoadState(loadedFlags | flagAd);
    }

    // Continues once both the ad and the location data are loaded
    public final void updateLoadState(int flags) {
        loadedFlags = flags;
        if (flags == (flagAd | flagLocation)) {
            log(KtUtils.decode("", "") + (System.currentTimeMillis() - startTime)
                    + KtUtils.decode("", ""));
            Lifecycle lifecycle = getLifecycle();
            KtUtils.checkExpressionNotNull(lifecycle, KtUtils.decode("", ""));
            LifecycleKt.getCoroutineScope(lifecycle).launchWhenResumed(new LoadingFinishedAction(this, null));
        }
    }

    @Override
    public final boolean canShowAd() {
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        log(KtUtils.decode("", ""));
        OpenAdManager.adLoadCallback = null;
    }

    @Override
    public final void onPause() {
        handlePause();
        log(KtUtils.decode("", "") + (System.currentTimeMillis() - startTime)
                + KtUtils.decode("", ""));
    }

    @Override
    public final void onResume() {
        handleResume();
        log(KtUtils.decode("", "") + (System.currentTimeMillis() - startTime)
                + KtUtils.decode("", ""));
    }
}
