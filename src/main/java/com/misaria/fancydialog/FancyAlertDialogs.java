/*
 * Builds and shows a custom alert dialog through a fluent Builder whose setters only store
 * options. build() picks a theme from the animation, inflates the fancyalertdialog layout, and
 * applies text, colours, icon and button handlers. It then starts an optional auto-dismiss timer,
 * shows the dialog, and returns a FancyAlertDialogs that copies the builder's fields. The returned
 * object holds no reference to the Dialog, so showing happens only as a side effect of build().
 * Zero colours and null button texts keep the layout's defaults.
 */
package com.misaria.fancydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaria.R;

public class FancyAlertDialogs {
	public Context activity;
	public String title,message,positiveBtnText,negativeBtnText;
	public FancyAlertDialogListener nListener;
	public FancyAlertDialogListener pListener;
	/**
	 * dismiss is the tick interval in ms for the auto-close timer; only values above 1 enable it.
	 */
	public int bgColor,pBtnColor,nBtnColor,dismiss;
	public Drawable icon;
	public Icon visibility;
	public Animation animation;
	public boolean cancel;



	/**
	 * Copies every builder option; build() calls it only after the dialog is already showing.
	 */
	private FancyAlertDialogs(final Builder builder) {
		this.title          = builder.title;
		this.message        = builder.message;
		this.activity       = builder.activity;
		this.icon           = builder.icon;
		this.animation      = builder.animation;
		this.visibility     = builder.visibility;
		this.pListener = builder.pListener;
		this.nListener      = builder.nListener;
		this.positiveBtnText   = builder.positiveBtnText;
		this.negativeBtnText   = builder.negativeBtnText;
		this.pBtnColor      = builder.pBtnColor;
		this.nBtnColor      = builder.nBtnColor;
		this.bgColor        = builder.bgColor;
		this.cancel         = builder.cancel;
		this.dismiss         = builder.dismiss;
	}


	public static class Builder {
		public Context activity;
		public String title,message,positiveBtnText,negativeBtnText;
		public FancyAlertDialogListener nListener;
		public FancyAlertDialogListener pListener;
		public int bgColor,pBtnColor,nBtnColor,dismiss;
		public Drawable icon;
		public Icon visibility;
		public boolean cancel;
		public Animation animation;

		//Required
		public Builder(final Context activity) {

			// The only required value; every other field keeps its Java default (null, 0 or false)
			// if its setter is never called.
			this.activity = activity;
		}

		public Builder setTitle(final String title) {
			this.title = title;
			return this;
		}

		/**
		 * 0 means "keep the layout background", so fully transparent 0x00000000 cannot be chosen
		 * here; the same holds for the two button colours.
		 */
		public Builder setBackgroundColor(final int bgColor) {
			this.bgColor = bgColor;
			return this;
		}

		public Builder setMessage(final String message) {
			this.message = message;
			return this;
		}

		public Builder setPositiveBtnText(final String buttonText) {

			this.positiveBtnText = buttonText;
			return this;
		}

		public Builder setPositiveBtnBackground(int pBtnColor) {
			this.pBtnColor = pBtnColor;
			return this;
		}

		public Builder setNegativeBtnText(final String buttonText) {
			this.negativeBtnText= buttonText;
			return this;
		}

		public Builder setNegativeBtnBackground(int nBtnColor) {
			this.nBtnColor = nBtnColor;
			return this;
		}

		/**
		 * The drawable is applied even when visibility hides the view; any value other than
		 * Icon.Visible, null included, hides it.
		 */
		public Builder setIcon(final Drawable icon, final Icon visibility) {
			this.icon = icon;
			this.visibility = visibility;
			return this;
		}
		public Builder setAnimation(final Animation animation) {
			this.animation = animation;
			return this;
		}

		public Builder OnPositiveClicked(final FancyAlertDialogListener fancyAlertDialogListener) {

			this.pListener = fancyAlertDialogListener;
			return this;
		}
		/**
		 * Without this listener the negative button is never made visible or wired up, so it keeps
		 * the layout's own visibility.
		 */
		public Builder OnNegativeClicked(final FancyAlertDialogListener fancyAlertDialogListener) {
			this.nListener = fancyAlertDialogListener;
			return this;
		}

		/**
		 * Defaults to false, so unless this is set to true the back key and outside taps do not
		 * close the dialog.
		 */
		public Builder isCancellable(final boolean cancel) {

			this.cancel = cancel;
			return this;
		}

		public Builder dismiss(final int dismiss) {

			this.dismiss = dismiss;
			return this;
		}

		public FancyAlertDialogs build() {
			final Dialog alertDialog;
			// A null animation falls through to a plain Dialog with the default theme.
			if(animation== Animation.POP){
				alertDialog = new Dialog(activity, R.style.PopTheme );
			}else if(animation== Animation.SIDE){
				alertDialog = new Dialog(activity, R.style.SideTheme );
			}else if(animation== Animation.SLIDE){
				alertDialog = new Dialog(activity, R.style.SlideTheme );
			}else{
				alertDialog = new Dialog(activity );
			}
			// Must come before setContentView; Android throws if a window feature is requested
			// after content is added.
			alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// A transparent window lets the layout's own background shape show instead of the
			// default dialog frame.
			alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			alertDialog.setCancelable(cancel);
			alertDialog.setContentView(R.layout.fancyalertdialog);
			final View background = alertDialog.findViewById(R.id.background);
			final TextView txt_title = (TextView) alertDialog.findViewById(R.id.title);
			final TextView txt_message = (TextView) alertDialog.findViewById(R.id.message);
			final ImageView imageView = (ImageView) alertDialog.findViewById(R.id.icon);
			final Button btnNegative =  (Button) alertDialog.findViewById(R.id.negativeBtn);
			final Button btnPositive = (Button) alertDialog.findViewById(R.id.positiveBtn);
			// Title and message are parsed as HTML, so tags such as <b> are rendered rather than
			// shown literally.
			txt_title.setText(Html.fromHtml(title));
			txt_message.setText(Html.fromHtml(message));
			if(positiveBtnText!=null) {btnPositive.setText(positiveBtnText);}
			// The cast requires the layout's button background to be a GradientDrawable; any other
			// drawable throws ClassCastException.
			if(pBtnColor!=0) {((GradientDrawable)btnPositive.getBackground()).setColor(pBtnColor);}
			if(nBtnColor!=0) {((GradientDrawable)btnNegative.getBackground()).setColor(nBtnColor);}
			if(negativeBtnText!=null) {btnNegative.setText(negativeBtnText);}
			imageView.setImageDrawable(icon);
			if(visibility==Icon.Visible){
				imageView.setVisibility(View.VISIBLE);
			}else{
				imageView.setVisibility(View.GONE);
			}
			if(bgColor!=0){
				background.setBackgroundColor(bgColor);
			}
			// The positive button always closes the dialog; when a listener is set it runs first.
			if(pListener!=null){
				btnPositive.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						pListener.OnClick();
						alertDialog.dismiss();
					}
				});
			}else{
				btnPositive.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						alertDialog.dismiss();
					}
				});

			}
			if(nListener!=null){
				btnNegative.setVisibility(View.VISIBLE);
				btnNegative.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						nListener.OnClick();
						alertDialog.dismiss();
					}
				});
			}


			// The total time is fixed at 10000 ms and dismiss only sets the tick interval, e.g.
			// dismiss(500) gives 20 empty ticks and then closes at about 10 s.
			if(dismiss>1) {
				CountDownTimer cdTimer = new CountDownTimer(10000, dismiss) {
					public void onTick(long millisUntilFinished) {}
					public void onFinish() {
						alertDialog.dismiss();
					}
				};
				cdTimer.start();
			}

			alertDialog.show();
			// The returned object carries only the copied options; the Dialog itself is reachable
			// only through the click handlers and the timer.
			return new FancyAlertDialogs(this);
		}
	}
}
