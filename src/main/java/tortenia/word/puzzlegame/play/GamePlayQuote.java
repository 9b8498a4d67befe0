/*
 * Runs one round of the quote puzzle: it shows a saying with one word left out, one underscore a
 * letter, lays the missing word's letters along a random chain of touching cells in a 4x4 letter
 * grid, fills the other cells with random letters, and lets the player drag a finger across the
 * grid to spell the word. onCreate binds the views and reads the saved position into
 * Appdata.GamePoint before initWords picks the saying. A correct drag (Won) or the last hint both
 * end in MoveToNextWord, which saves GamePointQoute plus one in the "com.example.puzzleword"
 * preferences and starts a fresh GamePlayQuote for the next saying.
 */
package tortenia.word.puzzlegame.play;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import tortenia.word.puzzlegame.play.textView.CustomTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GamePlayQuote extends Activity implements View.OnClickListener {

	// ids of the letter tiles, cell n of the 4x4 grid at index n-1, row by row
	private static final int[] idArray = { R.id.btnQuote_1, R.id.btnQuote_2,
			R.id.btnQuote_3, R.id.btnQuote_4, R.id.btnQuote_5, R.id.btnQuote_6,
			R.id.btnQuote_7, R.id.btnQuote_8, R.id.btnQuote_9, R.id.btnQuote_10,
			R.id.btnQuote_11, R.id.btnQuote_12, R.id.btnQuote_13,
			R.id.btnQuote_14, R.id.btnQuote_15, R.id.btnQuote_16 };

	/**
	 * The sayings in play order, the left-out word marked by "_"; AllWords holds that word at the
	 * same index.
	 */
	ArrayList<String> AllQuotes;
	ArrayList<String> AllWords;
	/**
	 * Tiles in cell order, so cell n is at index n-1.
	 */
	ArrayList<CustomTextView> imageAll;
	/**
	 * Distinct tags touched during the current drag; cleared on every finger lift.
	 */
	ArrayList<Integer> indexAll;
	TextView displayQuote, displaySelectedAns;
	Button Hint;
	Typeface typeface;
	/**
	 * The current saying, and its left-out word upper-cased.
	 */
	String storedQuote = "", storedText = "";
	/**
	 * Letters gathered by the current drag, in touch order.
	 */
	String getTextAns = "";
	/**
	 * Letters of the word revealed by hints so far.
	 */
	int hintValue = 0;
	/**
	 * Screen rectangle of each tile, filled once after the first layout pass and used to hit-test
	 * raw touch coordinates.
	 */
	protected Map<View, Rect> cells = new HashMap<View, Rect>();
	protected boolean hasCoordinatesPopulated;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playqoute_activity);
		AllQuotes = new ArrayList<String>();
		AllWords = new ArrayList<String>();
		imageAll = new ArrayList<CustomTextView>();
		indexAll = new ArrayList<Integer>();
		// intiVar loads the saved position into Appdata.GamePoint, which initWords then receives.
		intiVar();
		SlideTouch();
		initWords(Appdata.GamePoint);
	}

	private void intiVar() {
		typeface = Typeface.createFromAsset(getAssets(), "fonts/avenir.ttf");
		Hint = (Button) findViewById(R.id.HintQuote);
		Hint.setOnClickListener(this);
		for (int i = 0; i < idArray.length; i++) {
			imageAll.add((CustomTextView) findViewById(idArray[i]));
		}
		displayQuote = (TextView) findViewById(R.id.txtDisplayQuote);
		displayQuote.setTypeface(typeface);
		displaySelectedAns = (TextView) findViewById(R.id.txtDisplayAns);
		Appdata.GamePoint = getSharedPreferences("com.example.puzzleword",
				MODE_PRIVATE).getInt("GamePointQoute", 0);
		setHint();
	}

	/**
	 * Past the last saying a completion toast shows and the screen closes instead of building a
	 * round.
	 */
	private void initWords(int position) {
		AllQuotes.add("Actions speak _ than words");
		AllWords.add("louder");
		AllQuotes.add("A stitch in time saves _");
		AllWords.add("nine");
		AllQuotes.add("Better late than _");
		AllWords.add("never");
		AllQuotes.add("Birds of a feather flock _");
		AllWords.add("together");
		AllQuotes.add("Don't count your chickens before they _");
		AllWords.add("hatch");
		AllQuotes.add("Every cloud has a silver _");
		AllWords.add("lining");
		AllQuotes.add("Fortune favours the _");
		AllWords.add("bold");
		AllQuotes.add("Honesty is the best _");
		AllWords.add("policy");
		AllQuotes.add("Knowledge is _");
		AllWords.add("power");
		AllQuotes.add("Look before you _");
		AllWords.add("leap");
		AllQuotes.add("Practice makes _");
		AllWords.add("perfect");
		AllQuotes.add("Rome wasn't built in a _");
		AllWords.add("day");
		AllQuotes.add("The early bird catches the _");
		AllWords.add("worm");
		AllQuotes.add("Two heads are better than _");
		AllWords.add("one");
		AllQuotes.add("When in _, do as the Romans do");
		AllWords.add("Rome");
		AllQuotes.add("Where there's smoke, there's _");
		AllWords.add("fire");
		AllQuotes.add("You can't judge a book by its _");
		AllWords.add("cover");
		AllQuotes.add("All that glitters is not _");
		AllWords.add("gold");
		AllQuotes.add("An apple a day keeps the _ away");
		AllWords.add("doctor");
		AllQuotes.add("Beauty is in the eye of the _");
		AllWords.add("beholder");
		AllQuotes.add("Curiosity killed the _");
		AllWords.add("cat");
		AllQuotes.add("Don't put all your eggs in one _");
		AllWords.add("basket");
		AllQuotes.add("_ come, easy go");
		AllWords.add("Easy");
		AllQuotes.add("Good things come to those who _");
		AllWords.add("wait");
		AllQuotes.add("Haste makes _");
		AllWords.add("waste");
		AllQuotes.add("If it ain't broke, don't _ it");
		AllWords.add("fix");
		AllQuotes.add("It's no use crying over spilt _");
		AllWords.add("milk");
		AllQuotes.add("Laughter is the best _");
		AllWords.add("medicine");
		AllQuotes.add("Necessity is the _ of invention");
		AllWords.add("mother");
		AllQuotes.add("No news is good _");
		AllWords.add("news");
		AllQuotes.add("Out of sight, out of _");
		AllWords.add("mind");
		AllQuotes.add("People who live in glass houses shouldn't throw _");
		AllWords.add("stones");
		AllQuotes.add("The pen is mightier than the _");
		AllWords.add("sword");
		AllQuotes.add("There's no place like _");
		AllWords.add("home");
		AllQuotes.add("Time and tide wait for no _");
		AllWords.add("man");
		AllQuotes.add("Too many cooks spoil the _");
		AllWords.add("broth");
		AllQuotes.add("You can lead a horse to water, but you can't make it _");
		AllWords.add("drink");
		AllQuotes.add("A picture is worth a thousand _");
		AllWords.add("words");
		AllQuotes.add("A penny saved is a penny _");
		AllWords.add("earned");
		AllQuotes.add("A bird in the hand is worth two in the _");
		AllWords.add("bush");
		AllQuotes.add("A chain is only as strong as its weakest _");
		AllWords.add("link");
		AllQuotes.add("A rolling stone gathers no _");
		AllWords.add("moss");
		AllQuotes.add("A watched pot never _");
		AllWords.add("boils");
		AllQuotes.add("Absence makes the heart grow _");
		AllWords.add("fonder");
		AllQuotes.add("All good things must come to an _");
		AllWords.add("end");
		AllQuotes.add("All's well that ends _");
		AllWords.add("well");
		AllQuotes.add("An idle brain is the devil's _");
		AllWords.add("workshop");
		AllQuotes.add("Barking dogs seldom _");
		AllWords.add("bite");
		AllQuotes.add("Beggars can't be _");
		AllWords.add("choosers");
		AllQuotes.add("Blood is thicker than _");
		AllWords.add("water");
		AllQuotes.add("Charity begins at _");
		AllWords.add("home");
		AllQuotes.add("Don't bite the hand that _ you");
		AllWords.add("feeds");
		AllQuotes.add("Don't judge a man until you've walked a mile in his _");
		AllWords.add("shoes");
		AllQuotes.add("Early to bed and early to rise makes a man healthy, wealthy and _");
		AllWords.add("wise");
		AllQuotes.add("Every dog has its _");
		AllWords.add("day");
		AllQuotes.add("Familiarity breeds _");
		AllWords.add("contempt");
		AllQuotes.add("Fools rush in where angels fear to _");
		AllWords.add("tread");
		AllQuotes.add("Great minds think _");
		AllWords.add("alike");
		AllQuotes.add("Half a loaf is better than _");
		AllWords.add("none");
		AllQuotes.add("He who laughs last laughs _");
		AllWords.add("best");
		AllQuotes.add("Hope for the best, prepare for the _");
		AllWords.add("worst");
		AllQuotes.add("If the shoe fits, _ it");
		AllWords.add("wear");
		AllQuotes.add("Ignorance is _");
		AllWords.add("bliss");
		AllQuotes.add("It takes two to _");
		AllWords.add("tango");
		AllQuotes.add("Let sleeping dogs _");
		AllWords.add("lie");
		AllQuotes.add("Lightning never strikes twice in the same _");
		AllWords.add("place");
		AllQuotes.add("Make hay while the sun _");
		AllWords.add("shines");
		AllQuotes.add("Many hands make light _");
		AllWords.add("work");
		AllQuotes.add("Money doesn't grow on _");
		AllWords.add("trees");
		AllQuotes.add("Never look a gift horse in the _");
		AllWords.add("mouth");
		AllQuotes.add("Old habits die _");
		AllWords.add("hard");
		AllQuotes.add("One good turn deserves _");
		AllWords.add("another");
		AllQuotes.add("One man's trash is another man's _");
		AllWords.add("treasure");
		AllQuotes.add("Patience is a _");
		AllWords.add("virtue");
		AllQuotes.add("Slow and steady wins the _");
		AllWords.add("race");
		AllQuotes.add("Still waters run _");
		AllWords.add("deep");
		AllQuotes.add("Strike while the iron is _");
		AllWords.add("hot");
		AllQuotes.add("The best things in life are _");
		AllWords.add("free");
		AllQuotes.add("The grass is always greener on the other _");
		AllWords.add("side");
		AllQuotes.add("The squeaky wheel gets the _");
		AllWords.add("grease");
		AllQuotes.add("There's no such thing as a free _");
		AllWords.add("lunch");
		AllQuotes.add("Tomorrow is another _");
		AllWords.add("day");
		AllQuotes.add("Variety is the spice of _");
		AllWords.add("life");
		AllQuotes.add("What goes around comes _");
		AllWords.add("around");
		AllQuotes.add("When the cat's away, the mice will _");
		AllWords.add("play");
		AllQuotes.add("You reap what you _");
		AllWords.add("sow");
		AllQuotes.add("A fool and his money are soon _");
		AllWords.add("parted");
		AllQuotes.add("A friend in need is a friend _");
		AllWords.add("indeed");
		AllQuotes.add("All roads lead to _");
		AllWords.add("Rome");
		AllQuotes.add("An ounce of prevention is worth a pound of _");
		AllWords.add("cure");
		AllQuotes.add("April showers bring May _");
		AllWords.add("flowers");
		AllQuotes.add("Better safe than _");
		AllWords.add("sorry");
		AllQuotes.add("Don't cross the _ till you come to it");
		AllWords.add("bridge");
		AllQuotes.add("Don't throw the baby out with the bath _");
		AllWords.add("water");
		AllQuotes.add("Every rose has its _");
		AllWords.add("thorn");
		AllQuotes.add("Great oaks from little acorns _");
		AllWords.add("grow");
		AllQuotes.add("He who hesitates is _");
		AllWords.add("lost");
		AllQuotes.add("If you can't beat them, _ them");
		AllWords.add("join");
		AllQuotes.add("In for a penny, in for a _");
		AllWords.add("pound");
		AllQuotes.add("It's always darkest before the _");
		AllWords.add("dawn");
		AllQuotes.add("Kill two birds with one _");
		AllWords.add("stone");
		AllQuotes.add("Let bygones be _");
		AllWords.add("bygones");
		AllQuotes.add("Misery loves _");
		AllWords.add("company");
		AllQuotes.add("No pain, no _");
		AllWords.add("gain");
		AllQuotes.add("Nothing ventured, nothing _");
		AllWords.add("gained");
		AllQuotes.add("Once bitten, twice _");
		AllWords.add("shy");
		AllQuotes.add("Practice what you _");
		AllWords.add("preach");
		AllQuotes.add("Revenge is a dish best served _");
		AllWords.add("cold");
		AllQuotes.add("_ is believing");
		AllWords.add("Seeing");
		AllQuotes.add("Silence is _");
		AllWords.add("golden");
		AllQuotes.add("The apple doesn't fall far from the _");
		AllWords.add("tree");
		AllQuotes.add("The customer is always _");
		AllWords.add("right");
		AllQuotes.add("The devil is in the _");
		AllWords.add("details");
		AllQuotes.add("The proof of the pudding is in the _");
		AllWords.add("eating");
		AllQuotes.add("There's more than one way to skin a _");
		AllWords.add("cat");
		AllQuotes.add("Throw caution to the _");
		AllWords.add("wind");
		AllQuotes.add("Time flies when you're having _");
		AllWords.add("fun");
		AllQuotes.add("Two wrongs don't make a _");
		AllWords.add("right");
		AllQuotes.add("United we stand, divided we _");
		AllWords.add("fall");
		AllQuotes.add("Waste not, want _");
		AllWords.add("not");
		AllQuotes.add("Well begun is half _");
		AllWords.add("done");
		AllQuotes.add("What doesn't kill you makes you _");
		AllWords.add("stronger");
		AllQuotes.add("Where there's a will, there's a _");
		AllWords.add("way");
		AllQuotes.add("You can't have your cake and eat it _");
		AllWords.add("too");
		AllQuotes.add("You can't teach an old dog new _");
		AllWords.add("tricks");
		AllQuotes.add("A leopard can't change its _");
		AllWords.add("spots");
		AllQuotes.add("A journey of a thousand miles begins with a single _");
		AllWords.add("step");
		AllQuotes.add("A house divided against itself cannot _");
		AllWords.add("stand");
		AllQuotes.add("A miss is as good as a _");
		AllWords.add("mile");
		AllQuotes.add("A new broom sweeps _");
		AllWords.add("clean");
		AllQuotes.add("All is fair in love and _");
		AllWords.add("war");
		AllQuotes.add("Better to light a candle than to curse the _");
		AllWords.add("darkness");
		AllQuotes.add("Do unto others as you would have them do unto _");
		AllWords.add("you");
		AllQuotes.add("Don't make a mountain out of a _");
		AllWords.add("molehill");
		AllQuotes.add("Empty vessels make the most _");
		AllWords.add("noise");
		AllQuotes.add("Give credit where credit is _");
		AllWords.add("due");
		AllQuotes.add("Home is where the _ is");
		AllWords.add("heart");
		AllQuotes.add("If at first you don't succeed, try, try _");
		AllWords.add("again");
		AllQuotes.add("Keep your friends close and your _ closer");
		AllWords.add("enemies");
		AllQuotes.add("Least said, soonest _");
		AllWords.add("mended");
		AllQuotes.add("Measure twice, cut _");
		AllWords.add("once");
		AllQuotes.add("Opportunity seldom knocks _");
		AllWords.add("twice");
		AllQuotes.add("Pride comes before a _");
		AllWords.add("fall");
		AllQuotes.add("Rules are made to be _");
		AllWords.add("broken");
		AllQuotes.add("The _ to hell is paved with good intentions");
		AllWords.add("road");
		AllQuotes.add("Walls have _");
		AllWords.add("ears");
		AllQuotes.add("Where there's life, there's _");
		AllWords.add("hope");
		AllQuotes.add("You are what you _");
		AllWords.add("eat");
		AllQuotes.add("Fine feathers make fine _");
		AllWords.add("birds");
		AllQuotes.add("Talk is _");
		AllWords.add("cheap");

		if (position >= AllWords.size()) {
			Toast.makeText(
					this,
					"You have completed all Questions! Try another Puzzle, We will add more Question Soon",
					Toast.LENGTH_LONG).show();
			finish();
		} else
			combineWordsToSqaure(position);
	}

	/**
	 * Lays the word's letters along a random chain of touching cells, tagged 1 up to the word's
	 * length in letter order, then puts random letters with the following tags on the other cells.
	 */
	public void combineWordsToSqaure(int position) {
		storedQuote = AllQuotes.get(position);
		storedText = AllWords.get(position).toUpperCase();
		showQuote(0);

		ArrayList<Integer> freeCells = new ArrayList<Integer>();
		for (int cell = 1; cell <= idArray.length; cell++) {
			freeCells.add(cell);
		}
		Random rnd = new Random();
		int now = rnd.nextInt(idArray.length) + 1;
		// If no neighbour qualifies, now stays on the cell just filled and the chain stops early.
		int previousWay = 0;
		for (int i = 0; i < storedText.length() && previousWay != now; i++) {
			previousWay = now;
			CustomTextView btn = imageAll.get(now - 1);
			btn.setText(Character.toString(storedText.charAt(i)));
			btn.setTag(i + 1);
			freeCells.remove(Integer.valueOf(now));
			// The next cell is a free neighbour that itself still has a free neighbour.
			for (int next : getNextButton(now)) {
				if (freeCells.contains(next) && AvoidError(freeCells, next)) {
					now = next;
					break;
				}
			}
		}

		// A chain that came up short leaves more free cells than expected; a fresh screen builds
		// the grid again for the same saying.
		if (freeCells.size() != idArray.length - storedText.length()) {
			Toast.makeText(getApplicationContext(), "Please Wait",
					Toast.LENGTH_SHORT).show();
			startActivity(new Intent(getApplicationContext(),
					GamePlayQuote.class));
			finish();
		}

		String alphabet = "abcdefghijklmnopqrstuvwxyz";
		int newTag = storedText.length();
		for (int cell : freeCells) {
			newTag++;
			CustomTextView btn = imageAll.get(cell - 1);
			btn.setTag(newTag);
			btn.setText(Character.toString(
					alphabet.charAt(rnd.nextInt(alphabet.length()))).toUpperCase());
		}
	}

	/**
	 * Cells touching the given one, diagonals included, in random order; cell n sits in row
	 * (n-1)/4 and column (n-1)%4.
	 */
	public ArrayList<Integer> getNextButton(int cell) {
		ArrayList<Integer> next = new ArrayList<Integer>();
		int row = (cell - 1) / 4;
		int column = (cell - 1) % 4;
		for (int r = row - 1; r <= row + 1; r++) {
			for (int c = column - 1; c <= column + 1; c++) {
				if (r >= 0 && r < 4 && c >= 0 && c < 4 && (r != row || c != column))
					next.add(r * 4 + c + 1);
			}
		}
		Collections.shuffle(next);
		return next;
	}

	// true when the given cell still has at least one free neighbour
	public boolean AvoidError(ArrayList<Integer> freeCells, int cell) {
		for (int next : getNextButton(cell)) {
			if (freeCells.contains(next))
				return true;
		}
		return false;
	}

	/**
	 * Shows the saying with the first revealed letters of the word in its blank, then one
	 * underscore for each letter still hidden.
	 */
	private void showQuote(int revealed) {
		String blank = storedText.substring(0, revealed);
		for (int i = revealed; i < storedText.length(); i++) {
			blank = blank + "_";
		}
		displayQuote.setText(storedQuote.replace("_", blank));
	}

	public void commitGamePosition() {
		Appdata.GamePoint += 1;
		getSharedPreferences("com.example.puzzleword", MODE_PRIVATE).edit()
				.putInt("GamePointQoute", Appdata.GamePoint).commit();
	}

	public void MoveToNextWord() {
		commitGamePosition();
		startActivity(new Intent(this, GamePlayQuote.class));
		finish();
	}

	private void SlideTouch() {
		final LinearLayout table = (LinearLayout) findViewById(R.id.root);
		table.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						if (!hasCoordinatesPopulated) {
							for (int i = 0; i < idArray.length; i++) {
								View child = table.findViewById(idArray[i]);
								int[] coordinates = new int[2];
								child.getLocationOnScreen(coordinates);
								cells.put(child, new Rect(coordinates[0],
										coordinates[1], coordinates[0]
												+ child.getWidth(),
										coordinates[1] + child.getHeight()));
							}
							hasCoordinatesPopulated = true;
						}
					}
				});

		table.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN
						|| event.getAction() == MotionEvent.ACTION_MOVE) {
					int x = (int) event.getRawX();
					int y = (int) event.getRawY();
					for (Map.Entry<View, Rect> entry : cells.entrySet()) {
						TextView child = (TextView) entry.getKey();
						if (entry.getValue().contains(x, y)) {
							((GradientDrawable) child.getBackground()).setColor(Color
									.parseColor("#02bdc9"));
							child.setTextColor(Color.WHITE);
							// A tile counts once per drag.
							int tag = Integer.parseInt(child.getTag().toString());
							if (!indexAll.contains(tag)) {
								indexAll.add(tag);
								getTextAns = getTextAns + child.getText().toString();
								if (getTextAns.length() > storedText.length())
									getTextAns = "";
								displaySelectedAns.setText(getTextAns);
							}
						}
					}
					return true;
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (!indexAll.isEmpty()) {
						if (isComplete(indexAll) && storedText.equals(getTextAns))
							Won();
						// Tiles and text are reset after any lift with a selection.
						getTextAns = "";
						displaySelectedAns.setText("");
						for (int i = 0; i < imageAll.size(); i++) {
							((GradientDrawable) imageAll.get(i).getBackground())
									.setColor(Color.parseColor("#ffffff"));
							imageAll.get(i).setTextColor(Color.BLACK);
						}
					}
					indexAll.clear();
				}
				return false;
			}
		});
	}

	public boolean isComplete(ArrayList<Integer> clickIndex) {
		return clickIndex.size() == storedText.length();
	}

	public void setHint() {
		getSharedPreferences("com.example.puzzleword", MODE_PRIVATE).edit()
				.putInt("Hints", Appdata.Hints).commit();
		Hint.setText("Hints[" + String.valueOf(Appdata.Hints) + "]");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.HintQuote:
			Hintstake();
			break;
		}
	}

	/**
	 * Each hint spends one stored hint and reveals the word's next letter in the blank; the last
	 * letter disables the button and advances when its animation ends.
	 */
	public void Hintstake() {
		if (Appdata.Hints > 0) {
			Appdata.Hints--;
			setHint();
			hintValue++;
			ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f,
					1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			animation.setDuration(1000);
			if (hintValue == storedText.length()) {
				Hint.setClickable(false);
				animation.setAnimationListener(new NextWordListener());
			}
			displayQuote.setAnimation(animation);
			showQuote(hintValue);
		} else {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Your Hint");
			alert.setMessage(
					"No Hints..Get Free Hints by clicking on the 'Get Hints' Button")
					.setCancelable(false)
					.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									dialog.cancel();
								}
							});
			alert.create().show();
		}
	}

	/**
	 * Plays the won animation on every tile and fills the blank; the last tile's animation moves
	 * on to the next saying when it ends.
	 */
	public void Won() {
		for (int i = 0; i < imageAll.size(); i++) {
			Animation animation = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.won);
			if (i == imageAll.size() - 1)
				animation.setAnimationListener(new NextWordListener());
			imageAll.get(i).clearAnimation();
			imageAll.get(i).setAnimation(animation);
		}
		showQuote(storedText.length());
	}

	private class NextWordListener implements Animation.AnimationListener {
		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			MoveToNextWord();
		}
	}
}
