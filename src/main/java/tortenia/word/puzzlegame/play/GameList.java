/*
 * Shows a menu of four puzzle modes with their saved scores and starts the activity for the chosen
 * mode. onCreate binds the views and listeners, gives the four buttons a scale-in animation and
 * reads the scores from shared preferences. onResume reads them again, so the scores refresh when
 * the user comes back from a game. The didCompleteFirst flag is set from the stored four-letter
 * score, and until it is set every button except the four-letter one opens a lock dialog.
 */
package tortenia.word.puzzlegame.play;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class GameList extends Activity implements View.OnClickListener {

	TextView title, score4, score5, scoreQoutes, scorePic;
	Button play4, play5, playQuotes, playPic;
	ImageView img;
	SharedPreferences sp;
	/**
	 * Scores cached from preferences; only sp_play4 changes behaviour, through the unlock check.
	 */
	int sp_play4, sp_play5, sp_playQoutes, sp_playPic;

	/**
	 * Starts false for each new activity instance; only ResumNumberPrefernce sets it, and nothing
	 * sets it back to false.
	 */
	Boolean didCompleteFirst = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		intiVar();
	}

	/**
	 * Must run after setContentView so that findViewById finds the views in list_activity; the
	 * score TextViews must be bound before ResumNumberPrefernce writes into them.
	 */
	private void intiVar() {

		// create new Typeface obj
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/metroscript.ttf");
		Typeface.createFromAsset(getAssets(),
				"fonts/avenir.ttf");

		img = (ImageView) findViewById(R.id.imageView1);
		score4 = (TextView) findViewById(R.id.txtScore4);
		score5 = (TextView) findViewById(R.id.txtScore5);
		scoreQoutes = (TextView) findViewById(R.id.txtScoreWordQuotes);
		scorePic = (TextView) findViewById(R.id.txtScoreWordPicture);

		play4 = (Button) findViewById(R.id.btnplay4);
		play4.setTypeface(tf);

		play5 = (Button) findViewById(R.id.btnplay5);
		play5.setTypeface(tf);

		playQuotes = (Button) findViewById(R.id.btnplayQuotes);
		playQuotes.setTypeface(tf);

		playPic = (Button) findViewById(R.id.btnplayPic);
		playPic.setTypeface(tf);

		play4.setOnClickListener(this);
		play5.setOnClickListener(this);
		playQuotes.setOnClickListener(this);
		playPic.setOnClickListener(this);

		animationLoad();
		ResumNumberPrefernce();

	}

	private void animationLoad() {
		final Animation animationRotate = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.rotate);
		animationRotate.setAnimationListener(new Animation.AnimationListener() {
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

		// Grows each button from zero to full size around its own centre, taking 1000 ms.
		final ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f,
				0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(1000);
		// One animation object is shared by all four buttons, so they run in step.
		play4.setAnimation(scaleAnimation);
		play5.setAnimation(scaleAnimation);
		playQuotes.setAnimation(scaleAnimation);
		playPic.setAnimation(scaleAnimation);
	}

	@Override
	public void onClick(View view) {
		// Until the four-letter puzzle is completed, the other puzzles show the lock dialog.
		if (!didCompleteFirst && view.getId() != R.id.btnplay4) {
			LevelLocked();
			return;
		}
		switch (view.getId()) {
		case R.id.btnplay4:
			startActivity(new Intent(this, GamePlayFour.class));
			break;
		case R.id.btnplay5:
			startActivity(new Intent(this, GamePlayFive.class));
			break;
		case R.id.btnplayQuotes:
			startActivity(new Intent(this, GamePlayQuote.class));
			break;
		case R.id.btnplayPic:
			startActivity(new Intent(this, GamePlayPic.class));
			break;

		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		ResumNumberPrefernce();
	}

	public void ResumNumberPrefernce() {
		// Any key that is missing reads as 0, so a fresh install shows 0/155, 0/70, 0/150 and
		// 0/245.
		sp = getSharedPreferences("com.example.puzzleword", MODE_PRIVATE);
		sp_play4 = sp.getInt("GamePoint", 0);
		sp_play5 = sp.getInt("GamePointThree", 0);
		sp_playQoutes = sp.getInt("GamePointQoute", 0);
		sp_playPic = sp.getInt("GamePointOnePicture", 0);

		// Each denominator is a fixed total written into the text; it is not read from the stored
		// data.
		score4.setText(sp_play4 + "/155");
		score5.setText(sp_play5 + "/70");
		scoreQoutes.setText(sp_playQoutes + "/150");
		scorePic.setText(sp_playPic + "/245");

		// The stored four-letter score is checked, so the flag holds after a restart too; 50 or
		// more points sets it.
		if (sp_play4 > 49) {
			didCompleteFirst = true;
		}

	}

	public void LevelLocked() {
		// Because it is not cancelable, the back key and touches outside the dialog do nothing;
		// only Ok closes it.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Unlock");
		builder.setMessage(
				"Complete the 4-Letter Puzzle to unlock other Puzzle games")
				.setCancelable(false)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();

					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

}
