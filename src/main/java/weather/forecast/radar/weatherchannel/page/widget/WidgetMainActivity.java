package weather.forecast.radar.weatherchannel.page.widget;

import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;

import analytics.Analytics;

import base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import collections.CollectionHelpers;

import common.KtUtils;

import kotlin.Lazy;

import data.DataRepositories;

import databinding.ActivityWidgetMainBinding;

import insets.InsetsHelper;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import lazyinit.AdapterInitializer;

import model.City;
import model.WeatherData;

import screen.ScreenHelper;

import security.SignatureCheck;

import shared.ActivityCompanion;

import java.nio.charset.StandardCharsets;

import util.Helpers;

import views.ViewHelpers;

import weather.forecast.radar.weatherchannel.R;
import weather.forecast.radar.weatherchannel.uikit.WeatherToolBar;

import widgetcontract.WidgetHost;

import widgetpage.HeaderItem;
import widgetpage.WidgetInsetsCallback;
import widgetpage.WidgetItem;
import widgetpage.WidgetPreviewData;

public final class WidgetMainActivity extends BaseActivity implements WidgetHost {
   public City selectedCity;
   public final Lazy adapterLazy = Helpers.lazyOf(new AdapterInitializer(this, 12));
   public static final ActivityCompanion companion = new ActivityCompanion(19, 0);
   public static final String extraKey;

   @Override
   public final void initSelectedCity() {
      super.initSelectedCity();
      String geoId = this.getIntent().getStringExtra(extraKey);
      if (geoId != null) {
         Iterator iterator = ((Iterable)DataRepositories.cityStore().getCities()).iterator();

         Object found;
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               City it = (City)element;
               if (!KtUtils.areEqual(it.getId(), geoId)) {
                  continue;
               }

               found = element;
               break;
            }

            found = null;
            break;
         }

         this.selectedCity = (City)found;
      }

   }

   @Override
   public final void setupViews() {
      Window window = this.getWindow();
      KtUtils.checkExpressionNotNull(window, KtUtils.decode("", ""));
      InsetsHelper.setDecorFitsSystemWindows(window, false);
      ScreenHelper.setup(this);

      // Compares a slice of the signing certificate with the expected bytes,
      // either up to a random length or in full, and calls the failure handler on mismatch.
      try {
         String packageName = SignatureCheck.getSignature(this).substring(606, 637);
         KtUtils.checkExpressionNotNull(packageName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
         Charset context = StandardCharsets.UTF_8;
         byte[] actualBytes = packageName.getBytes(context);
         KtUtils.checkExpressionNotNull(actualBytes, "this as java.lang.String).getBytes(charset)");
         byte[] expectedBytes = "10300e06035504031307416e64726f6".getBytes(context);
         KtUtils.checkExpressionNotNull(expectedBytes, "this as java.lang.String).getBytes(charset)");
         if (System.currentTimeMillis() % (long)2 == (long)0) {
            int limit = SignatureCheck.random.nextInt(actualBytes.length / 2);
            int index = 0;

            int i;
            while(true) {
               if (index <= limit) {
                  if (actualBytes[index] == expectedBytes[index]) {
                     ++index;
                     continue;
                  }

                  i = 16;
                  break;
               }

               i = 134217728;
               break;
            }

            if ((134217728 ^ i) != 0) {
               SignatureCheck.fail();
               throw null;
            }
         } else {
            if (!Arrays.equals(expectedBytes, actualBytes)) {
               SignatureCheck.fail();
               throw null;
            }
         }

      } catch (Exception exception) {
         exception.printStackTrace();
         SignatureCheck.fail();
         throw null;
      }

      ((ActivityWidgetMainBinding)this.getBinding()).wtbToolbar.setTitle(2131886266);
      List items = Helpers.mutableListOf(new HeaderItem(R.string.home_screen));
      List sizes = Helpers.listOf(new Integer[]{0, 1, 2, 3});
      City city = this.selectedCity;
      if (city == null) {
         city = (City)CollectionHelpers.firstOrNull(DataRepositories.cityStore().getCities());
      }

      if (city != null) {
         WeatherData forecast = DataRepositories.weatherStore().getWeather(city.getId());
         if (forecast != null) {
            for (Number number : (List<Number>) sizes) {
               int size = number.intValue();
               items.add(new WidgetItem(size, new WidgetPreviewData(size, city, forecast)));
            }
         }
      }

      ActivityWidgetMainBinding binding = (ActivityWidgetMainBinding)this.getBinding();
      ItemAdapter adapter = (ItemAdapter)this.adapterLazy.getValue();
      RecyclerView recyclerView = binding.rvLocation;
      recyclerView.setAdapter(adapter);
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      ((ItemAdapter)this.adapterLazy.getValue()).submitItems(items);
      InsetsHelper.applyToActivity(this, new WidgetInsetsCallback(this, 0));
      Analytics.logScreen(KtUtils.decode("", ""));
   }

   @Override
   public final ViewBinding inflateBinding() {
      View root = this.getLayoutInflater().inflate(R.layout.activity_widget_main, null, false);
      int id = R.id.rv_location;
      RecyclerView rvLocation = (RecyclerView)ViewHelpers.findChildViewById(root, id);
      if (rvLocation != null) {
         id = R.id.wtb_toolbar;
         WeatherToolBar toolbar = (WeatherToolBar)ViewHelpers.findChildViewById(root, id);
         if (toolbar != null) {
            ActivityWidgetMainBinding binding = new ActivityWidgetMainBinding((ConstraintLayout)root, rvLocation, toolbar);
            // The decoded value is not used.
            KtUtils.decode("", "");
            return binding;
         }
      }

      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException(KtUtils.decode("", "").concat(resourceName));
   }

   static {
      extraKey = KtUtils.decode("", "");
   }
}
