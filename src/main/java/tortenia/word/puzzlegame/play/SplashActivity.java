/*
 * Runs the game's start screen. onCreate inflates the layout, then initVar binds the play, help
 * and more buttons and the title image, applies two asset fonts, hides help and more, and attaches
 * a shared grow-in animation. onCreate also loads a banner ad and calls showAd for an
 * interstitial. showAd replaces the shared interstitial field on every call, from onCreate and
 * onBackPressed alike, and its listener shows the ad through displayInterstitial. Play opens
 * GameList, and help opens a dialog.
 */
package tortenia.word.puzzlegame.play;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

@SuppressLint("NewApi")
public class SplashActivity extends Activity implements View.OnClickListener  {
	Button play, help, more;
	ImageView img;
	Typeface tf1,tf2;
	/**
	 * Written by showAd and read by displayInterstitial from the listener callbacks, so it always
	 * refers to the most recent request.
	 */
	InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);
		// Must follow setContentView, because initVar's findViewById lookups need the inflated
		// layout.
		initVar();
		AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest request= new AdRequest();
        request.setTesting(true);
        adView.loadAd(request);
        showAd();
       
	}
	
 
//interstitial ads
	
	 public void displayInterstitial() {
		    // Both onAdLoaded and onReceiveAd call this, so show only runs once the ad reports it
		    // is ready.
		    if (interstitial.isReady()) {
		    	interstitial.show();
		    }
		  }

	private void initVar() {
		play = (Button) findViewById(R.id.play);
		help=(Button) findViewById(R.id.help);
		more=(Button) findViewById(R.id.moregames);
		img=(ImageView) findViewById(R.id.title);
		tf1 = Typeface.createFromAsset(getAssets(), "fonts/metroscript.ttf");
		tf2 = Typeface.createFromAsset(getAssets(), "fonts/avenir.ttf");
		play.setTypeface(tf1);
		help.setTypeface(tf2);
		more.setTypeface(tf2);
		play.setTextSize(22f);
		more.setTextSize(18f);
		help.setTextSize(18f);
		help.setVisibility(View.GONE);
		play.setOnClickListener(this);
		help.setOnClickListener(this);
		more.setOnClickListener(this);
		// INVISIBLE hides the buttons but keeps their layout space.
		help.setVisibility(View.INVISIBLE); 
		more.setVisibility(View.INVISIBLE); 
		animationLoad();
	}

	private void animationLoad() {
		Animation rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.rotate);
		rotateAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}
		});

		// Scales from zero to full size around the view's own centre, with pivots at 0.5 of its
		// width and height, over 1000 ms.
		ScaleAnimation animation = new ScaleAnimation(0f, 1.0f, 0f, 1.0f,
				Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
				.5f);
		animation.setDuration(1000);

		// One instance is shared by play, the title and more, so all three grow in together.
		play.setAnimation(animation);
		img.setAnimation(animation);
		more.setAnimation(animation);
	}
	
	private void helpDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ImageView helpImage = (ImageView) dialog.findViewById(R.id.imgHelp);
		dialog.setContentView(R.layout.help_dialog);		
		Button closebtn = (Button) dialog.findViewById(R.id.closebtn);	
		dialog.setCancelable(false);
		dialog.setCancelable(true);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The close button only dismisses the dialog; the final setCancelable(true) also lets the
		// back key cancel it.
		closebtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; ids other than play and help fall through with no
		// action.
		switch(v.getId()){
		    case R.id.play:
		    	 Intent i = new Intent(SplashActivity.this, GameList.class);
		         startActivity(i);
		    	break;
		    case R.id.help:
		    	helpDialog();
		    	break;
		    
		}
}
	@Override
	public void onBackPressed() {
		 // Starts a fresh interstitial request before the default back handling runs; the ad
		 // appears only if the listener later finds it ready.
		 showAd();
		 super.onBackPressed();
		 }
	 
	private void showAd() {
		// Create the interstitial.
	    interstitial = new InterstitialAd(this, getString(R.string.ad_unit_intersitial));

	    // Create ad request.
	    AdRequest adRequest = new AdRequest();

	    // Begin loading your interstitial.
	    interstitial.loadAd(adRequest);
	    
	    interstitial.setAdListener(new AdListener() {
	    	public void onAdLoaded() {
	            displayInterstitial();
	        }

			@Override
			public void onDismissScreen(Ad ad) {
				
			}

			@Override
			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
				
			}

			@Override
			public void onLeaveApplication(Ad ad) {
				
			}

			@Override
			public void onPresentScreen(Ad ad) {
				
			}

			@Override
			public void onReceiveAd(Ad ad) {
				displayInterstitial();
				
			}
	    });
}
}
