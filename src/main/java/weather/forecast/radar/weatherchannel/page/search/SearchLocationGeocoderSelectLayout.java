package weather.forecast.radar.weatherchannel.page.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;

import analytics.Analytics;

import app.SingletonComponentImpl;
import app.ViewComponentImpl;

import binders.AdapterSetup;

import kotlin.jvm.functions.Function0;

import collections.CollectionHelpers;

import common.KtUtils;

import kotlin.Lazy;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import data.DataRepositories;

import databinding.RecyclerLayoutBinding;

import injection.ComponentProvider;

import insets.InsetsHelper;

import java.util.ArrayList;
import java.util.List;

import location.GeocoderLocation;

import locationclient.LocationClient;

import model.City;

import searchitems.LocationGeocoderItem;
import searchitems.ManualSearchItem;

import searchpage.LoadGeocoderTask;
import searchpage.SearchLayoutInjector;
import searchpage.SearchLayoutInsetsCallback;

import shared.SearchItemProviders;

import util.Helpers;

import views.ViewHelpers;

import weather.forecast.radar.weatherchannel.R;

public final class SearchLocationGeocoderSelectLayout extends LinearLayout implements ComponentProvider {
    public GeocoderLocation geocoderLocation;
    public final RecyclerLayoutBinding binding;
    public final ItemAdapter adapter;
    public List<City> geocoderResults;
    public boolean selectableMode;
    public Function0 changeToNormal;
    public final Lazy locationGeocoderLazy;
    public final Lazy manualSearchLazy;
    public ViewComponentManager componentManager;
    public boolean injected;

    public SearchLocationGeocoderSelectLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        if (!injected) {
            injected = true;
            SingletonComponentImpl singletonComponent = ((ViewComponentImpl) ((SearchLayoutInjector) generatedComponent())).singletonComponent;
            Context appContext = singletonComponent.appContextModule.context;
            Helpers.requireNonNull(appContext);
            LocationClient locationClient = (LocationClient) singletonComponent.locationClientProvider.get();
            geocoderLocation = new GeocoderLocation(appContext, locationClient);
        }

        LayoutInflater.from(context).inflate(R.layout.layout_search_location_select_geocoder, this);
        RecyclerView rvLocateResult = (RecyclerView) ViewHelpers.findChildViewById(this, R.id.rv_locate_result);
        if (rvLocateResult == null) {
            String resourceName = getResources().getResourceName(R.id.rv_locate_result);
            throw new NullPointerException(KtUtils.decode("", "").concat(resourceName));
        }

        RecyclerLayoutBinding layoutBinding = new RecyclerLayoutBinding((LinearLayout)this, rvLocateResult, 2);
        // The decoded value is not used.
        KtUtils.decode("", "");
        this.binding = layoutBinding;
        AdapterSetup listener = new AdapterSetup(4, this, context);
        this.adapter = new ItemAdapter(listener);
        this.setOrientation(LinearLayout.VERTICAL);
        rvLocateResult.setAdapter(this.adapter);
        rvLocateResult.setLayoutManager(new LinearLayoutManager(context));
        this.locationGeocoderLazy = Helpers.lazyOf(SearchItemProviders.locationGeocoder);
        this.manualSearchLazy = Helpers.lazyOf(SearchItemProviders.manualSearch);
    }

    public final void initItems(LifecycleCoroutineScope lifecycleScope) {
        if (this.geocoderResults == null) {
            List<Object> items = new ArrayList<>();
            getLocationGeocoder().completed = false;
            items.add(getLocationGeocoder());
            items.add(getManualSearch());
            adapter.submitItems(items);
            KtUtils.launch(lifecycleScope, null, 0, new LoadGeocoderTask(this, null), 3);
        }
    }

    /** Marks the geocoder row as finished and refreshes it in the list. */
    public static final void onGeocoderCompleted(SearchLocationGeocoderSelectLayout layout) {
        layout.getLocationGeocoder().completed = true;
        ItemAdapter adapter = layout.adapter;
        List items = adapter.items;
        if (items != null) {
            int indexOf = items.indexOf(layout.getLocationGeocoder());
            if (indexOf >= 0) {
                adapter.notifyItemChanged(indexOf);
            }
        }
    }

    public static final void updateSearchList(SearchLocationGeocoderSelectLayout layout) {
        List<Object> geocoderLocations = new ArrayList<>();
        if (layout.selectableMode) {
            List<City> results = new ArrayList<>();
            List<City> result2 = layout.geocoderResults;
            if (result2 != null) {
                results.addAll(result2);
            }

            // Move the first already saved city to the top of the list.
            for (City it : results) {
                if (DataRepositories.cityStore().getCities().contains(it)) {
                    City city = it;
                    if (city != null) {
                        results.remove(city);
                        results.add(0, city);
                        layout.geocoderResults = results;
                    }
                    break;
                }
            }

            List<City> geocoderResults = layout.geocoderResults;
            City topCity = geocoderResults != null ? (City)CollectionHelpers.firstOrNull(geocoderResults) : null;
            if (topCity != null) {
                topCity.highlighted = true;
            }
        }

        List<City> geocoderResults = layout.geocoderResults;
        KtUtils.checkNotNull(geocoderResults);
        geocoderLocations.addAll(geocoderResults);
        geocoderLocations.add(layout.getManualSearch());

        layout.adapter.submitItems(geocoderLocations);
        Analytics.logEvent("city_add_page", KtUtils.decode("", ""));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    private final LocationGeocoderItem getLocationGeocoder() {
        return (LocationGeocoderItem)this.locationGeocoderLazy.getValue();
    }

    private final ManualSearchItem getManualSearch() {
        return (ManualSearchItem)this.manualSearchLazy.getValue();
    }

    public final boolean getSelectableMode() {
        return this.selectableMode;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        InsetsHelper.applyToView(this, new SearchLayoutInsetsCallback(this, 1));
    }

    public final Function0 getChangeToNormal() {
        Function0 callback = this.changeToNormal;
        if (callback != null) {
            return callback;
        } else {
            KtUtils.throwUninitialized(KtUtils.decode("", ""));
            throw null;
        }
    }

    public final GeocoderLocation getGeocoderLocation() {
        GeocoderLocation location = this.geocoderLocation;
        if (location != null) {
            return location;
        } else {
            KtUtils.throwUninitialized(KtUtils.decode("", ""));
            throw null;
        }
    }

    public final void setChangeToNormal(Function0 function) {
        KtUtils.checkParameterNotNull(function, "<set-?>");
        this.changeToNormal = function;
    }

    public final void setGeocoderLocation(GeocoderLocation locationGeocoderLocation) {
        KtUtils.checkParameterNotNull(locationGeocoderLocation, "<set-?>");
        this.geocoderLocation = locationGeocoderLocation;
    }

    public final void setSelectableMode(boolean selectableMode) {
        this.selectableMode = selectableMode;
    }

}
