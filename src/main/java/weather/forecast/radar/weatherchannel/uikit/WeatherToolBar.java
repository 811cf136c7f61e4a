package weather.forecast.radar.weatherchannel.uikit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import clicks.ContextClickAction;

import common.KtUtils;

import databinding.ImageTextLayoutBinding;

import ext.ClickExtKt;

import ui.StatusBar;

import util.Helpers;

import views.ViewHelpers;

import weather.forecast.radar.weatherchannel.R;

public final class WeatherToolBar extends ConstraintLayout {
   public final ImageTextLayoutBinding binding;

   public WeatherToolBar(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      LayoutInflater.from(context).inflate(R.layout.layout_weather_toolbar, this);
      int id = R.id.iv_back;
      AppCompatImageView view = (AppCompatImageView)ViewHelpers.findChildViewById(this, id);
      if (view != null) {
         id = R.id.tv_toolbar_title;
         AppCompatTextView titleTv = (AppCompatTextView)ViewHelpers.findChildViewById(this, id);
         if (titleTv != null) {
            ImageTextLayoutBinding binding = new ImageTextLayoutBinding(this, view, titleTv, 5);
            // The decoded values are not used.
            KtUtils.decode("", "");
            this.binding = binding;
            KtUtils.decode("", "");
            ClickExtKt.setOnSingleClickListener(view, new ContextClickAction(context, 7));
            StatusBar.addStatusBarPadding(this);
            return;
         }
      }

      String resourceName = this.getResources().getResourceName(id);
      throw new NullPointerException(KtUtils.decode("", "").concat(resourceName));
   }

   public final void setTitle(int resId) {
      ((AppCompatTextView)this.binding.secondView).setText(resId);
   }

   public final void setTitle(CharSequence title) {
      KtUtils.checkParameterNotNull(title, "title");
      ((AppCompatTextView)this.binding.secondView).setText(title);
   }
}
