/*
 * Runs one level of the lawn game. init reads level, hearts and coins from shared preferences and
 * builds the grid, lane lists, texts, progress bar and hidden preview plants. It then arms
 * readyTimer, whose LevelStartCallback counts down and calls startLevel; startLevel loads the
 * level's zombie counts and starts spawning and the falling coin. Touches plant the selected
 * card's plant in the cell under the finger, or clear that cell for plant type 21. onWin saves
 * progress, empties the board on the update thread and replays the title and countdown for the
 * next level, and the timer callbacks in this package read and write the package-private fields
 * directly.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.screen;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brarivia.clasical.hoaquanoigian.smartplants.MainGame;
import com.brarivia.clasical.hoaquanoigian.smartplants.base.BaseScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.CardSelector;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.DragSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.HeavyPlantSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.FallingCoin;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.LightPlantSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.MediumPlantSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.PlantFactory;
import com.brarivia.clasical.hoaquanoigian.smartplants.util.LevelData;
import com.brarivia.clasical.hoaquanoigian.smartplants.util.MathUtil;
import com.brarivia.clasical.hoaquanoigian.smartplants.plantdrag.GameBoard;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneManager;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.SceneType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

/**
 * Scene for one level: a 5x9 lawn grid, five zombie rows, coins, hearts and a progress bar. Timers
 * drive the countdown, spawning and the falling coin.
 */
public class GameScene extends BaseScene implements IOnSceneTouchListener {
	/**
	 * Built by createLoseMenu, with loseText as its only child.
	 */
	MenuScene menuScene;
	/**
	 * onSceneTouchEvent moves each selected plant with the finger while it is visible; the
	 * previews are built hidden and 70% opaque in initCards.
	 */
	public DragSprite selectedPlantA;
	public DragSprite previewPlantA;
	public DragSprite selectedPlantB;
	public DragSprite previewPlantB;
	public DragSprite selectedPlantC;
	public DragSprite previewPlantC;
	public Text loseText;
	/**
	 * score is the spendable coin count: 150 at each level start, reduced by card prices.
	 * savedCoins is the value onWin writes to the "Coin" preference.
	 */
	public GameBoard coinCounter;
	private Text levelText;
	private Sprite progressFrame;
	Sprite progressBar;
	Sprite progressIcon;
	/**
	 * Indexed board[row][column], with 5 rows of 9 columns; null marks an empty cell. The touch
	 * handler fills and clears cells, and ClearBoardTask empties them all.
	 */
	public DragSprite[][] board;
	/**
	 * One list per lawn row; SpawnZombieCallback adds each zombie to the list of the row it walks
	 * in.
	 */
	public List[] laneLists;
	/**
	 * Created once by startLevel and reused across levels; SpawnZombieCallback shortens its
	 * interval after each spawn.
	 */
	TimerHandler spawnTimer;
	Text readyText;
	/**
	 * Seconds taken off the spawn interval after each spawn; SpawnZombieCallback halves it when
	 * the interval is exactly 10 s.
	 */
	public float speedFactor = 1f;
	public final int width = 110;
	public final int height = 100;
	/**
	 * Read from the "Heart" preference (15 if absent) and written back by onWin.
	 */
	public int hearts;
	/**
	 * English defaults, replaced by loadStrings to match the device language.
	 */
	String levelPrefix = "Level ";
	String finishMessage = "Finish...";
	String loseMessage = "You lose";
	String noticeTitle = "Notice";
	String exitMessage = "Do you want exit!";
	String yesLabel = "Yes";
	String noLabel = "No";
	public int level, currentWave = -2;
	public Text heartText;
	int type0Count,type1Count,type2Count;
	/**
	 * Width removed from the progress bar per spawned zombie, set in startLevel.
	 */
	float progressStep;
	/**
	 * Counts down by one per spawned zombie; SpawnZombieCallback compares it with totalEnemies to
	 * detect the first spawns.
	 */
	int enemiesLeft;
	/**
	 * Exclusive upper bound for the random zombie type drawn in SpawnZombieCallback.
	 */
	int typeCount;
	Text countdownText;
	int totalEnemies;
	/**
	 * Per-type spawn budget, in the same order as the LevelData entry.
	 */
	int[] typeRemaining;
	int[] typeCounts;
	Random random;
	FallingCoin fallingCoin;
	boolean finished = false;
	/**
	 * Set at the end of init, once every field it exposes has been built.
	 */
	public static GameScene instance;
	/**
	 * readyTimer drives the countdown, readyTextTimer grows the level title, coinTimer shows the
	 * coin every 10 s, and autoReturnTimer returns to the menu every 2 s.
	 */
	TimerHandler readyTimer,readyTextTimer,coinTimer,autoReturnTimer;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	public GameScene() {
	}

	   /**
	    * Picks Vietnamese texts when the default locale's language is "vi" and English otherwise.
	    * It runs in init before the texts are built and again in onWin, so later titles follow a
	    * changed locale.
	    */
	   private void loadStrings() {
		   if (Locale.getDefault().getLanguage().equalsIgnoreCase("vi")) {
			   levelPrefix = "Màn ";
			   finishMessage = "      ";
			   loseMessage = "Bạn đã thua";
			   noticeTitle="Thông báo";
			   exitMessage="Bạn muốn thoát trò chơi!";
			   yesLabel="Có";
			   noLabel="Không";
		   } else {
			   levelPrefix = "Level ";
			   finishMessage = "      ";
			   loseMessage = "You lose";
			   noticeTitle="Notice";
			   exitMessage="Do you want exit!";
			   yesLabel="Yes";
			   noLabel="No";
		   }
	   }
	/**
	 * Builds an overlay with no background holding loseText. The text is centred on the background
	 * image using its unscaled size, then scaled up three times.
	 */
	private void createLoseMenu() {
		menuScene=new MenuScene(camera);
		menuScene.setBackgroundEnabled(false);

		loseText = new Text(0, 0, GameResources.getInstance().font, loseMessage, vertexBufferManager);
		loseText.setPosition(GameResources.getInstance().gameBackgroundRegion.getWidth()/2-loseText.getWidth()/2,GameResources.getInstance().gameBackgroundRegion.getHeight()/2-loseText.getHeight()/2);
		loseText.setScale(3.0f);
		menuScene.attachChild(loseText);
	}
	private void createBoard() {
		board=new DragSprite[5][9];
	}

	/**
	 * Resets coins to 150 and loads the zombie type counts for the current level.
	 * LevelData.levels must have an entry at index level.
	 */
	final void startLevel() {
		if(coinCounter!=null){
			coinCounter.score=150;
			coinCounter.refreshDisplay();
		}
		currentWave = -2;
		// Undoes the previous level's shrinking: the bar gets its full width back and the icon
		// returns to the frame's right end.
		progressBar.setWidth(progressFrame.getWidth());
		progressIcon.setX(progressFrame.getX()+progressFrame.getWidth());
		typeCounts=LevelData.levels[level];
		type0Count=typeCounts[0];
		type1Count=typeCounts[1];
		type2Count=typeCounts[2];
		enemiesLeft=type0Count+type1Count+type2Count;
		totalEnemies=enemiesLeft;
		// One step per enemy, so the bar is used up by the last spawn. For example, a 300 px frame
		// with 12 enemies gives 25 px per zombie.
		progressStep=progressFrame.getWidth()/totalEnemies;
		currentWave = enemiesLeft;
		// SpawnZombieCallback decrements the entry of each type it spawns.
		typeRemaining = new int[] {type0Count,type1Count,type2Count};
		// typeCount is one past the highest type with enemies. For {5, 0, 2} it is 3, so type 1
		// can still be drawn at random.
		if (type2Count>0) {
			typeCount = 3;
		} else if (type1Count>0) {
			typeCount = 2;
		} else {
			typeCount = 1;
		}
		// Created once, then reused by later levels and by SpawnZombieCallback.
		if (random==null) {
			random = new Random();
		}
		// Only the first level creates the spawn timer. For later levels, LevelStartCallback has
		// already set the existing timer back to 20 s and repeating before it calls this method.
		if (spawnTimer==null) {
			spawnTimer=new TimerHandler(20.0f, true, new SpawnZombieCallback(this));
			registerUpdateHandler(spawnTimer);
		}
		setupFallingCoin();
	}

	/**
	 * Places a hidden coin at a random point. coinTimer shows it every 10 s.
	 */
	private void setupFallingCoin() {
		// The range of 180-800 by 160-320 lies inside the lawn touch area of 120-950 by 80-630.
		float coinX = MathUtil.randomBetween(180, 800);
		float coinY = MathUtil.randomBetween(160, 320);

		fallingCoin = new FallingCoin(coinX ,coinY );
		attachChild(fallingCoin);
		registerTouchArea(fallingCoin);
		fallingCoin.setVisible(false);
		// onWin sets coinTimer to null, so after a win a new repeating 10 s timer is built around
		// the new coordinates. The else branch re-arms an existing timer, whose CoinDropCallback
		// still holds the coordinates it was built with.
		if (coinTimer==null) {
			coinTimer = new TimerHandler(10.0f, true, new CoinDropCallback(this,coinX,coinY));
			registerUpdateHandler(coinTimer);
		} else {
			coinTimer.setAutoReset(true);
			coinTimer.reset();
		}

	}

	/**
	 * Places the coin counter at (200, 0), starting from the saved "Coin" value (20 if absent),
	 * and adds one hidden preview for each plant class. It needs prefs, so it must run after init
	 * loads them.
	 */
	private void initCards() {
		coinCounter=new GameBoard(200, 0, this);
		coinCounter.savedCoins=prefs.getInt("Coin", 20);
		coinCounter.setScore(coinCounter.savedCoins);
		attachChild(coinCounter);
		previewPlantA=new LightPlantSprite(0, 0, null, 0, 0);
		previewPlantA.setVisible(false);
		previewPlantA.setAlpha(.7f);
		attachChild(previewPlantA);
		previewPlantB=new MediumPlantSprite(0, 0, null, 0, 0);
		previewPlantB.setVisible(false);
		previewPlantB.setAlpha(.7f);
		attachChild(previewPlantB);
		previewPlantC=new HeavyPlantSprite(0, 0, null, 0, 0);
		previewPlantC.setVisible(false);
		previewPlantC.setAlpha(.7f);
		attachChild(previewPlantC);
		sortChildren();
	}
	/**
	 * Order matters here. prefs must be loaded before initCards reads "Coin". levelText, the heart
	 * icon, heartText and the progress sprites are each positioned from the one built before them,
	 * starting at coinCounter, so initCards has to run before levelText is built.
	 */
	@Override
	public void init() {
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		level = prefs.getInt("Level", 0);
		hearts = prefs.getInt("Heart", 15);
		setOnSceneTouchListener(this);
        setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		addBackground();
		createBoard();
		laneLists = new ArrayList[5];
		laneLists[0] = new ArrayList();
		laneLists[1] = new ArrayList();
		laneLists[2] = new ArrayList();
		laneLists[3] = new ArrayList();
		laneLists[4] = new ArrayList();
		loadStrings();
		// The ten spaces set the text's character capacity, so LevelTitleCallback can later write
		// the level title into it.
		countdownText = new Text(0, 0, GameResources.getInstance().font, "          ", vertexBufferManager);
		countdownText.setColor(3, 5, 10, 4);
		// Scale 5 is the starting point that LevelStartCallback counts down by one per tick.
		countdownText.setScale(5.0f);
		countdownText.setZIndex(20);
		countdownText.setPosition(GameResources.getInstance().gameBackgroundRegion.getWidth()/2-countdownText.getWidth()/2,GameResources.getInstance().gameBackgroundRegion.getHeight()/2-countdownText.getHeight()/2);
		readyText = new Text(0, 0, GameResources.getInstance().font, finishMessage, vertexBufferManager);		
		readyText.setVisible(false);
		readyText.setScale(1.0f);
		readyText.setZIndex(20);
		readyText.setPosition(GameResources.getInstance().gameBackgroundRegion.getWidth()/2-readyText.getWidth()/2,GameResources.getInstance().gameBackgroundRegion.getHeight()/2-readyText.getHeight()/2);
		// A one-shot 0.5 s timer that LevelStartCallback re-arms until the countdown ends, so the
		// first level starts about 2 s after init.
		readyTimer = new TimerHandler(0.5f, new LevelStartCallback(this));
		attachChild(countdownText);
		registerUpdateHandler(readyTimer);
		attachChild(readyText);
		initCards();
		// The trailing spaces widen the character capacity for the titles onWin sets later, such
		// as "Level 10".
		levelText = new Text(coinCounter.getX()+coinCounter.getWidth()+50, 50, GameResources.getInstance().font, levelPrefix+(level+1)+"   ", vertexBufferManager);
		levelText.setScale(2f);
		Sprite heartIconSprite = new Sprite(levelText.getX(), levelText.getY()-50, resources.heartRegion, vertexBufferManager);
		// Holds at most 4 characters for the heart count.
		heartText = new Text(heartIconSprite.getX()+heartIconSprite.getWidth()+10, heartIconSprite.getY()+5, GameResources.getInstance().font, hearts+"", 4, vertexBufferManager);
		heartText.setScale(2f);
		// progressFrame is the full-width bar. progressBar starts at its size and is shortened
		// by one progressStep per spawned zombie.
		progressFrame = new Sprite(heartText.getX()+70, heartText.getY(),resources.highLightScrollBarRegion, vertexBufferManager);
		progressBar = new Sprite(progressFrame.getX(), progressFrame.getY(),resources.scrollBarRegion, vertexBufferManager);
		progressIcon = new Sprite (progressFrame.getX()+progressFrame.getWidth(), progressFrame.getY()-10,resources.iconRegion, vertexBufferManager);
		progressIcon.setScale(1.5f);
		attachChild(progressFrame);
		attachChild(progressBar);
		attachChild(progressIcon);
		attachChild(heartIconSprite);
		createLoseMenu();
		attachChild(heartText);
		attachChild(levelText);
		sortChildren();
		instance = this;
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		
	}
	/**
	 * Clears the card selection and coins, stops the falling coin, then saves the next level. The level
	 * is capped at index 59, shown as 60.
	 */
	public void onWin() {
		((MainGame )activity).loadRewardedAd();
		resources.soundManager.playSound("fxwin.ogg");
		if(CardSelector.selected!=null){
			// A selected card is enlarged to 1.4, so it is shrunk back before the selection is
			// dropped.
			if(CardSelector.selected.getScaleX()==1.4F){
				CardSelector.selected.setScale(1);
			}
		}
		if(fallingCoin!=null) fallingCoin.setVisible(false);
		CardSelector.selected=null;
		// Spendable coins are zeroed here; startLevel sets them to 150 when the next level begins.
		coinCounter.score=0;
		unregisterUpdateHandler(coinTimer);
		// Set to null so setupFallingCoin creates a fresh timer for the new coin.
		coinTimer=null;
		if (level<59) level++;	
		prefsEditor = prefs.edit();
		prefsEditor.putInt("Level", level);
		// Saves savedCoins, not the in-level score.
		prefsEditor.putInt("Coin", coinCounter.savedCoins);
		prefsEditor.putInt("Heart", hearts);
		prefsEditor.commit();
		
		// Reloaded before the title is rebuilt, so the title matches the current language.
		loadStrings();
		levelText.setText(levelPrefix+(level+1));
		// The board sprites are detached on the update thread through ClearBoardTask, not inside
		// this method.
		engine.runOnUpdateThread(new ClearBoardTask(this));
		// Starts the chain of title, countdown and then startLevel for the new level.
		showLevelTitle();
	}
	public void showLevelTitle(){
		// The first win builds the one-shot 0.5 s title timer; later wins make readyText visible
		// and re-arm the same timer.
		if (readyTextTimer==null) {
			readyTextTimer = new TimerHandler(0.5f, new LevelTitleCallback(this));
			registerUpdateHandler(readyTextTimer);
		} else {
			readyText.setVisible(true);
			readyTextTimer.reset();
		}
	}
	public void addBackground() {
		DitherSprite sprite = new DitherSprite(this, 0, 0, resources.gameBackgroundRegion, vertexBufferManager);
		attachChild(sprite);
		registerTouchArea(sprite);
	}
	public void startAutoReturn() {
		// Builds the 2 s repeating return timer at most once, however often this is called.
		if (autoReturnTimer==null) {
			autoReturnTimer = new TimerHandler(2.0f, true, new ReturnMenuCallback(this));
			registerUpdateHandler(autoReturnTimer);
		}
	}
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);

	}
	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		// On every touch event, each visible dragged plant is centred on the touch point.
		if (selectedPlantA!=null && selectedPlantA.isVisible()) {
			selectedPlantA.setPosition(pSceneTouchEvent.getX()-selectedPlantA.getWidth()/2, pSceneTouchEvent.getY()-selectedPlantA.getHeight()/2);
		}
		if (selectedPlantB!=null && selectedPlantB.isVisible()) {
			selectedPlantB.setPosition(pSceneTouchEvent.getX()-selectedPlantB.getWidth()/2, pSceneTouchEvent.getY()-selectedPlantB.getHeight()/2);
		}	
		if (selectedPlantC!=null && selectedPlantC.isVisible()) {
			selectedPlantC.setPosition(pSceneTouchEvent.getX()-selectedPlantC.getWidth()/2, pSceneTouchEvent.getY()-selectedPlantC.getHeight()/2);
		}	
		if(CardSelector.selected!=null){
			// Touches outside the lawn keep the current card selected
			if (pSceneTouchEvent.getX()>950||pSceneTouchEvent.getX()<120||pSceneTouchEvent.getY()>=630||pSceneTouchEvent.getY()<80) {
				return true;
			}
			// Lawn cells are 100 wide and 110 high, starting at (120, 80)
			int XSpot=(int) ((pSceneTouchEvent.getX()-120)/100)	;
			int YSpot=(int) ((pSceneTouchEvent.getY()-80)/110);
			// For example, a touch at (345, 300) gives column (345-120)/100 = 2 and row
			// (300-80)/110 = 2. The bounds above keep indices in range: x up to 950 gives column
			// 8, and y below 630 gives row 4.
			if (board[YSpot][XSpot]==null) {
				// Any type other than 21 is placed only in an empty cell; type 21 does nothing on
				// an empty cell.
				if(CardSelector.selected.getPlantType()!=21){
					DragSprite plantA = PlantFactory.create(CardSelector.selected.getPlantType(), YSpot, XSpot, this);
					attachChild(plantA);
					sortChildren();
					board[YSpot][XSpot] = plantA;
					// The used card is dimmed, marked used and put on cooldown, and its price
					// comes out of the spendable coins.
					CardSelector.selected.setColor(.8f, .8f, .8f, .8f);
					CardSelector.selected.used=true;
					CardSelector.selected.startCooldown();
					coinCounter.score-=CardSelector.selected.price;
					coinCounter.refreshDisplay();
					GameResources.getInstance().soundManager.playSound("fxplant.ogg");
				}
				
			} else {
				// Type 21 acts only on an occupied cell: it removes the plant there and frees the
				// cell.
				if (CardSelector.selected.getPlantType()==21) {
					board[YSpot][XSpot].removePlant();
					board[YSpot][XSpot]=null;
					GameResources.getInstance().soundManager.playSound("fxshovel.ogg");
					
				}
			}
			// Any touch inside the lawn ends the selection, whether or not a plant was placed or
			// removed.
			CardSelector.selected=null;
		}		
		return true;
	}


}
