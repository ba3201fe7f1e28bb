/*
 * Builds and updates the game's board display. The board sprite holds an animated player icon with
 * a coin count and three plant cost icons. It also attaches pieces to the GameScene: a money
 * counter, four priced CardSelector tiles, a shovel card, a menu button and three hidden drag
 * sprites stored on the level. The score field drives the money text and tile colours through
 * refreshDisplay, while setScore updates the coin text and icon alphas. snapToGrid maps a dragged
 * sprite to a grid of 9 columns by 5 rows, and resetDragSprite sends a drag sprite back to its
 * icon.
 */
package com.brarivia.clasical.hoaquanoigian.smartplants.plantdrag;

import com.brarivia.clasical.hoaquanoigian.smartplants.MainGame;
import com.brarivia.clasical.hoaquanoigian.smartplants.screen.GameScene;
import com.brarivia.clasical.hoaquanoigian.smartplants.scene.GameResources;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.CardSelector;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.DragSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.HeavyPlantSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.LightPlantSprite;
import com.brarivia.clasical.hoaquanoigian.smartplants.entity.MediumPlantSprite;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class GameBoard extends Sprite {
    public Sprite menuButton;
    public LightPlantSprite smallCostIcon;
    public AnimatedSprite playerSprite;
    /**
     * Raw list that holds the four CardSelector tiles made in addTiles; refreshTiles casts it to
     * List<CardSelector>.
     */
    public List tiles;
    Text valueText;
    /**
     * The money shown in valueText and compared with tile prices; setScore does not change it.
     */
    public int score = 0;
    public Text scoreText;
    MenuScene menuScene;
    float dragX;
    MediumPlantSprite mediumCostIcon;
    HeavyPlantSprite largeCostIcon;
    float dragY;
    int row;
    int column;
    /**
     * Vertical gap in pixels above each tile in addTiles.
     */
    private static int padding = 20;

    /**
     * Shown as the first text of scoreText; setScore replaces that text later.
     */
    public int savedCoins = 20;

    // CONSTRUCTOR
    public GameBoard(float x, float y, GameScene level) {
        super(x, y, GameResources.getInstance().commonAssets.getRegion(7),
                GameResources.getInstance().vertexBufferManager);
        playerSprite = new AnimatedSprite(20, 20,
                GameResources.getInstance().commonAssets
                        .getTiledRegion(9, 16),
                GameResources.getInstance().vertexBufferManager);
        // Each frame lasts 150 ms.
        playerSprite.animate(150);

        this.attachChild(playerSprite);
        // Holds at most 4 characters, so values up to 9999 fit; it is placed directly below the
        // player sprite and then centred under it.
        scoreText = new Text(playerSprite.getX(), playerSprite.getY()
                + playerSprite.getHeight(),
                GameResources.getInstance().font,
                String.valueOf(savedCoins),
                4,
                GameResources.getInstance().vertexBufferManager);
        // Centre rule: x = playerX + playerWidth / 2 - textWidth / 2, so a 64-wide sprite at x 20
        // with 30-wide text gives 20 + 32 - 15 = 37.
        scoreText.setX(playerSprite.getX() + playerSprite.getWidth() / 2
                - scoreText.getWidth() / 2);
        scoreText.setScale(1.2f);
        scoreText.setColor(0.1f, 0.1f, 0.1f, 1);
        this.attachChild(scoreText);

        this.setZIndex(1);
        // Each cost icon is added before its button, because the button method reads the icon's x;
        // addTiles runs before the constructor ends, so valueText and tiles exist for
        // refreshTiles.
        addSmallCostIcon();
        addSmallCostButton(level);
        addMediumCostIcon();
        addMediumCostButton(level);
        addLargeCostIcon();
        addLargeCostButton(level);
        addMenu(level);
        addTiles(level);
        addShovelCard(level);
    } // GAMEBOARD

    private void addShovelCard(GameScene level) {
        // Sits at x 20 and y 768 - 250 = 518 with the default camera height; it is not in tiles,
        // so refreshTiles never dims it.
        BoardTile shovelCard = new BoardTile(this, 20, MainGame.cameraHeight - 250,
                21, GameResources.getInstance().vertexBufferManager, 0, 0);
        AnimatedSprite sold = new AnimatedSprite(0, -5,
                GameResources.getInstance().interfaceAssets.getTiledRegion(1, 5),
                GameResources.getInstance().vertexBufferManager);
        // Frame 3 of the tiled region is attached as an overlay 5 pixels above the card's top
        // edge.
        sold.setCurrentTileIndex(3);
        shovelCard.attachChild(sold);

        level.attachChild(shovelCard);
        level.registerTouchArea(shovelCard);

    }

    private void addTiles(GameScene level) {
        TextureRegion moneyRegion = GameResources.getInstance().interfaceAssets.getRegion(
                8);
        VertexBufferObjectManager manager = GameResources.getInstance().vertexBufferManager;
        // The money sprite and its text are attached to the level, not to this board, so their
        // coordinates are scene coordinates.
        Sprite money = new Sprite(20, 0, moneyRegion, manager);
        // Holds at most 5 characters, so a score up to 99999 fits.
        valueText = new Text(90, 30, GameResources.getInstance().font,
                String.valueOf(score),
                5,
                GameResources.getInstance().vertexBufferManager);
        valueText.setColor(Color.BLACK);
        valueText.setScale(1.5f);
        money.attachChild(valueText);
        level.attachChild(money);
        //TILE 1
        tiles = new ArrayList();

        // Tiles stack downward from below the money sprite; each y is the previous bottom plus
        // padding, so a money sprite 60 high puts the first tile at 20 + 0 + 60 = 80.
        float y = padding + money.getY() + money.getHeight();
        // The two numbers after the buffer manager are tip and price; prices rise 50, 100, 175 and
        // 200 from the first tile to the fourth.
        CardSelector tile1 = new CardSelector(
                20,
                y,
                29,
                GameResources.getInstance().vertexBufferManager, 3, 50);
        tiles.add(tile1);
        level.attachChild(tile1);
        level.registerTouchArea(tile1);
        //TILE 2
        float y1 = padding + tile1.getY() + tile1.getHeight();
        CardSelector tile2 = new CardSelector(
                20,
                y1,
                23,
                GameResources.getInstance().vertexBufferManager, 5, 100);

        tiles.add(tile2);
        level.attachChild(tile2);
        level.registerTouchArea(tile2);
        //TILE 3
        float y2 = padding + tile2.getY() + tile2.getHeight();
        CardSelector tile3 = new CardSelector(
                20,
                y2,
                28,
                GameResources.getInstance().vertexBufferManager, 5, 175);

        tiles.add(tile3);
        level.attachChild(tile3);
        level.registerTouchArea(tile3);
        //		TILE 4
        float y3 = padding + tile3.getY() + tile3.getHeight();
        CardSelector tile4 = new CardSelector(
                20,
                y3,
                18,
                GameResources.getInstance().vertexBufferManager, 5, 200);
        tiles.add(tile4);
        level.attachChild(tile4);
        level.registerTouchArea(tile4);
        // With score at 0, every tile is below its price, so all four start dimmed.
        refreshTiles();
    }

    private void addLargeCostIcon() {
        // Uses board-local coordinates because it is attached to this board; its label and coin
        // icon sit to its right at x 380 and 345.
        largeCostIcon = new HeavyPlantSprite(280, 0, null, -1, -1);
        largeCostIcon.setScale(0.8f);
        attachChild(largeCostIcon);
        // The label "120" matches the threshold setScore uses to show this icon at full alpha.
        Text cost = new Text(380, 70, GameResources.getInstance().font, "120", GameResources
                .getInstance().vertexBufferManager);
        Sprite costIcon = new Sprite(345, 60, GameResources.getInstance().commonAssets.getRegion(
                13), GameResources.getInstance().vertexBufferManager);
        costIcon.setScale(0.5f);
        cost.setColor(0, 0, 0, 1);
        attachChild(cost);
        attachChild(costIcon);
    }

    private void addMenu(GameScene level) {
        menuScene = new MenuScene(GameResources.getInstance().camera);
        // No background is drawn behind this menu scene's items.
        menuScene.setBackgroundEnabled(false);
        // Sits at x 1024 - 200 = 824 with the default camera width and y 50, attached to the
        // level.
        menuButton = new MenuButton(this, MainGame.cameraWidth - 200, 50,
                GameResources.getInstance().commonAssets.getRegion(3),
                GameResources.getInstance().vertexBufferManager, level);
        level.attachChild(menuButton);
        level.registerTouchArea(menuButton);
    }

    private void addMediumCostIcon() {
        mediumCostIcon = new MediumPlantSprite(190, 0, null, -1, -1);
        mediumCostIcon.setScale(0.7f);
        this.attachChild(mediumCostIcon);
        Text cost = new Text(270, 70, GameResources.getInstance().font, "80", GameResources
                .getInstance().vertexBufferManager);
        Sprite costIcon = new Sprite(235, 60, GameResources.getInstance().commonAssets.getRegion(
                13), GameResources.getInstance().vertexBufferManager);
        costIcon.setScale(0.5f);
        cost.setColor(0, 0, 0, 1);
        this.attachChild(cost);
        this.attachChild(costIcon);
    }

    private void addLargeCostButton(GameScene level) {
        // Turns the icon's board-local x into a scene x by adding the board's x; resetDragSprite
        // uses the same sum to send the sprite back.
        float x = this.getX() + largeCostIcon.getX();
        // Stored on the level as selectedPlantC, so the level and this board share the object; it
        // starts hidden and is drawn with z-index 9.
        level.selectedPlantC = new HeavyPlantDrag(this, x, 0, null, 0, 0, level);
        level.selectedPlantC.setVisible(false);
        level.selectedPlantC.setZIndex(9);
        level.attachChild(level.selectedPlantC);
        level.registerTouchArea(level.selectedPlantC);

    }

    private void addSmallCostIcon() {
        smallCostIcon = new LightPlantSprite(80, 0, null, -1, -1);
        smallCostIcon.setScale(0.6f);
        this.attachChild(smallCostIcon);
        Text cost = new Text(180, 70, GameResources.getInstance().font, "40", GameResources
                .getInstance().vertexBufferManager);
        Sprite costIcon = new Sprite(145, 60, GameResources.getInstance().commonAssets.getRegion(
                13), GameResources.getInstance().vertexBufferManager);
        costIcon.setScale(0.5f);
        this.attachChild(cost);
        cost.setColor(0, 0, 0, 1);
        this.attachChild(costIcon);
    }

    private void addMediumCostButton(GameScene level) {
        float x = this.getX() + mediumCostIcon.getX();
        // Same pattern as addLargeCostButton, stored as selectedPlantB.
        level.selectedPlantB = new MediumPlantDrag(this, x, 0, null, 0, 0, level);
        level.selectedPlantB.setVisible(false);
        level.selectedPlantB.setZIndex(9);
        level.attachChild(level.selectedPlantB);
        level.registerTouchArea(level.selectedPlantB);
    }

    private void addSmallCostButton(GameScene level) {
        float x = this.getX() + smallCostIcon.getX();
        // Same pattern as addLargeCostButton, stored as selectedPlantA.
        level.selectedPlantA = new LightPlantDrag(this, x, 0, null, 0, 0, level);
        level.selectedPlantA.setVisible(false);
        level.selectedPlantA.setZIndex(9);
        level.attachChild(level.selectedPlantA);
        level.registerTouchArea(level.selectedPlantA);
    }

    public void refreshTiles() {
        // The unchecked cast holds because addTiles only adds CardSelector objects.
        for (CardSelector tile : (List<CardSelector>) tiles) {
            // Tiles above the score are dimmed to 0.8 grey at 0.8 alpha; an affordable tile turns
            // white again only when it is not recharging. With score 120, the 50 and 100 tiles go
            // white and the 175 and 200 tiles stay dimmed.
            if (score < tile.price) {
                tile.setColor(0.8f, 0.8f, 0.8f, .8f);
            } else {
                if (!tile.recharging) {
                    tile.setColor(1, 1, 1, 1);
                }
            }
        }
    }

    public void setScore(int newScore) {
        // Updates only the coin text and the three icons; the score field, valueText and tiles
        // stay unchanged.
        scoreText.setText(String.valueOf(newScore));
        // Re-centred because the text width changes with the number of digits.
        scoreText.setX(playerSprite.getX() + playerSprite.getWidth() / 2 - scoreText.getWidth() / 2);
        // The thresholds match the cost labels 40, 80 and 120; a value of 90 lights the small and
        // medium icons and leaves the large one at 0.7 alpha.
        if (newScore >= 40)
            smallCostIcon.setAlpha(1f);
        else
            smallCostIcon.setAlpha(0.7f);
        if (newScore >= 80)
            mediumCostIcon.setAlpha(1f);
        else
            mediumCostIcon.setAlpha(0.7f);
        if (newScore >= 120)
            largeCostIcon.setAlpha(1f);
        else
            largeCostIcon.setAlpha(0.7f);
    }

    public void snapToGrid(GameScene level, DragSprite drag, DragSprite snap) {
        // The 15-pixel offset tests a point slightly inside the dragged sprite's top-left corner.
        dragX = drag.getX() + 15;
        dragY = drag.getY() + 15;

        // The grid covers y from 80 to 610 and x from just above 120 to 950; outside it the snap
        // sprite is hidden and row and column keep their previous values.
        if ((dragY < 80) || (dragY > 610))
        // out of board
        {
            snap.setVisible(false);
        } else if ((dragX > 950) || (dragX <= 120))
        // out of board
        {
            snap.setVisible(false);
        } else {// fit to grid: cells are 100 wide and 110 high
            // Integer truncation picks the cell: a drag at (400, 300) tests (415, 315), giving row
            // (315 - 80) / 110 = 2 and column (415 - 120) / 100 = 2, so the snap sprite moves to
            // (320, 300); the last cell is row 4, column 8.
            row = (int) ((dragY - 80) / 110);
            column = (int) ((dragX - 120) / 100);
            snap.setVisible(true);
            snap.setPosition(
                    column * 100 + 120, row * 110
                            + 80);
        }// else if - fit to grid
    }// snapTogrid

    public void resetDragSprite(Sprite dragSprite, Sprite insideSprite) {
        // Puts the drag sprite back, hidden, at the scene x of its icon and y 0, the same place
        // the cost-button methods first gave it.
        dragSprite.setVisible(false);
        dragSprite.setPosition(this.getX() + insideSprite.getX(), 0);
    }

    public void refreshDisplay() {
        // Call this after changing score so the money text and tile colours follow the new value.
        valueText.setText(String.valueOf(score));
        refreshTiles();
    }
}
