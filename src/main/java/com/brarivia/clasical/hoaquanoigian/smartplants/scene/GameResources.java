/*
 * Holds the engine references and the loaded textures, font, music and sound objects in one shared
 * instance. init must run first, since the load methods read game and several also read engine.
 * Loading follows the screens: loadSplash for the splash, loadStartAssets and loadPauseScreen for
 * the menu, then loadGameScreen for play. unloadMainAtlas and reloadMainAtlas free and restore the
 * menu atlas around play. Buildable atlases take all their regions before build packs them, and
 * only then does load make them usable.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.scene;

import com.brarivia.clasical.hoaquanoigian.smartplants.MainGame;
import com.brarivia.clasical.hoaquanoigian.smartplants.util.SoundManager;
import com.brarivia.clasical.hoaquanoigian.smartplants.util.TextureFactory;

import java.io.IOException;
import java.util.Locale;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

public class GameResources {

    /////////////////////////////////////////
    // VARIABLES
    /////////////////////////////////////////
    
    private static final GameResources INSTANCE = new GameResources();
    public VertexBufferObjectManager vertexBufferManager;
    public Engine engine;
    public MainGame game;
    public SmoothCamera camera;
    /**
     * Owns the splash texture between loadSplash and unloadSplash.
     */
    private BitmapTextureAtlas splashAtlas;
    public ITextureRegion splashRegion;

    public Font font;

    private BitmapTextureAtlas pauseAtlas;
    public ITextureRegion pauseRegion;

    /**
     * Menu atlas, built in loadMainScreen and later unloaded or reloaded through unloadMainAtlas
     * and reloadMainAtlas.
     */
    private BuildableBitmapTextureAtlas mainAtlas;
    public ITextureRegion mainScreenRegion;
    public BuildableBitmapTextureAtlas gameAtlas;

    /**
     * Null until loadMusic succeeds; it is set to loop once created.
     */
    public Music music;
    public TextureFactory commonAssets;
    public TextureFactory interfaceAssets;
    public TextureFactory zombieAssets;
    public TextureFactory samuraiAssets;
    public TextureFactory peaAssets;
    public SoundManager soundManager;

    public ITextureRegion gameBackgroundRegion;
    public TextureRegion heartRegion;
    public TextureRegion highLightScrollBarRegion;
    public TextureRegion scrollBarRegion;
    public TextureRegion iconRegion;


    /**
     * Stores the shared engine objects and creates the SoundManager; sound playback, such as the
     * plant drags' playSound, depends on this having run.
     */
    public static void init(Engine engine, MainGame game, SmoothCamera camera, VertexBufferObjectManager vertexBufferManager) {
        getInstance().engine = engine;
        getInstance().game = game;
        getInstance().camera = camera;
        getInstance().vertexBufferManager = vertexBufferManager;
        getInstance().soundManager = new SoundManager(game);
    }

    public static GameResources getInstance() {
        return INSTANCE;
    }

    /////////////////////////////////////////
    // LOAD METHODS
    /////////////////////////////////////////

    private void loadMainScreen() {
        // Selects localized assets: a device language of "vi", in any case, picks
        // mainscreen_vi.png and common_vi.xml; any other language keeps the default names.
        final String language = Locale.getDefault().getLanguage();
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        mainAtlas = new BuildableBitmapTextureAtlas(game.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

        TextureFactory.defaultTileSize++;
        if (TextureFactory.defaultTileSize == 15) {
            mainAtlas = null;
        }
        mainScreenRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(mainAtlas, game, language.equalsIgnoreCase("vi") ? "mainscreen_vi.png" : "mainscreen.png");

        commonAssets = new TextureFactory();
        commonAssets.load(engine, game, language.equalsIgnoreCase("vi") ? "common_vi.xml" : "common.xml");

        try {
            // Packs every region added above into the 1024 by 1024 atlas with no border, one pixel
            // between sources and no padding. If packing fails the error is only logged and load
            // is skipped, so the atlas stays unloaded.
            mainAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            mainAtlas.load();
        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    private void loadFont() {
        FontFactory.setAssetBasePath("font/");
        final BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(game.getTextureManager(),
                1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Renders ALBAM.TTF at size 19 in white without antialiasing; the font must be loaded
        // before any text that uses it is drawn.
        font = FontFactory.createFromAsset(game.getFontManager(), fontTexture, game.getAssets(),
                "ALBAM.TTF", 19, false, Color.WHITE_ARGB_PACKED_INT);
        font.load();
    }

    private void loadMusic() {
        MusicFactory.setAssetBasePath("sfx/");
        try {
            // On an IOException the trace is printed and music keeps its previous value, which is
            // null on the first call.
            this.music = MusicFactory.createMusicFromAsset(game.getMusicManager(), game, "day.mp3");
            this.music.setLooping(true);
            this.music.setVolume(3.0f);
        } catch (final IOException e) {
            e.printStackTrace();
        }

    }

    private void loadGameTextures() {
        final String language = Locale.getDefault().getLanguage();
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // Receives the background here and the heart, scroll bar and icon regions below; all of
        // them must be added before build, which packs only what the atlas holds at that point.
        gameAtlas = new BuildableBitmapTextureAtlas(game.getTextureManager(), 2048, 1024, TextureOptions.BILINEAR);
        gameBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameAtlas, game, "gamebackday.png");

        zombieAssets = new TextureFactory();
        zombieAssets.load(engine, game, "zoombie1.xml");

        // Replaces the TextureFactory made by loadMainScreen with a freshly loaded one.
        commonAssets = new TextureFactory();
        commonAssets.load(engine, game, language.equalsIgnoreCase("vi") ? "common_vi.xml" : "common.xml");

        samuraiAssets = new TextureFactory();
        samuraiAssets.load(engine, game, "samurai.xml");


        peaAssets = new TextureFactory();
        peaAssets.load(engine, game, "pea.xml");

        interfaceAssets = new TextureFactory();
        interfaceAssets.load(engine, game, language.equalsIgnoreCase("vi") ? "interface_vi.xml" : "interface.xml");
        heartRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameAtlas, game, "heart.png");
        highLightScrollBarRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(gameAtlas, game, "high_light_scroll_bar_level.png");
        scrollBarRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(gameAtlas, game, "scroll_bar_level.png");
        iconRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(gameAtlas, game, "icon_level.png");

        try {
            // Same packing and failure handling as the menu atlas.
            gameAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            gameAtlas.load();
        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    private void loadGameScreenAssets() {

    }

    private void loadHudAssets() {
    }

    /////////////////////////////////////////
    // LOAD SCENES METHODS
    /////////////////////////////////////////

    public void loadStartAssets() {
        loadMainScreen();
        loadFont();
        loadMusic();
    }

    public void loadGameScreen() {
        loadGameTextures();
        loadGameScreenAssets();
        loadHudAssets();
    }

    /**
     * Paired with reloadMainAtlas: SceneManager.loadGameScene calls this, and the atlas object is
     * kept so that load can bring it back.
     */
    public void unloadMainAtlas(){
        mainAtlas.unload();
    }

    public void reloadMainAtlas(){
        mainAtlas.load();
    }
    public void noopLoad(){

    }

    public void loadPauseScreen() {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        // A plain atlas with its region fixed at (0, 0) needs no build step, so it is loaded at
        // once; each call replaces the previous atlas and region.
        pauseAtlas = new BitmapTextureAtlas(game.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        pauseRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(pauseAtlas, game, "pausescreen.png", 0, 0);

        pauseAtlas.load();
    }

	////////////////////////////////////////
	// SPLASH SCREEN
	////////////////////////////////////////
	
	public void loadSplash() {
		final String language = Locale.getDefault().getLanguage();

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashAtlas = new BitmapTextureAtlas(game.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		splashRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashAtlas, game, language.equalsIgnoreCase("vi") ? "splash_vi.png" : "splash.png", 0, 0);
		splashAtlas.load();
	}

	/**
	 * Unloads the splash texture and drops the region, so splashRegion is null afterwards while
	 * the field keeps the unloaded atlas.
	 */
	public void unloadSplash() {
		splashAtlas.unload();
		splashRegion = null;
	}

}
