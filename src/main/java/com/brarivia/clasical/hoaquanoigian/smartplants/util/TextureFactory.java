package com.brarivia.clasical.hoaquanoigian.smartplants.util;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.texturepack.TexturePack;
import org.andengine.util.texturepack.TexturePackLoader;
import org.andengine.util.texturepack.TexturePackTextureRegion;
import org.andengine.util.texturepack.TexturePackTextureRegionLibrary;
import org.andengine.util.texturepack.exception.TexturePackParseException;

/**
 * load must succeed before any getter is called. Until then regionLibrary and texturePack are
 * null.
 */
public class TextureFactory {
	private TexturePack texturePack;

	private TexturePackTextureRegionLibrary regionLibrary;

	public static int defaultTileSize = 15;

	/**
	 * Gets a region from the library, locates the one with the specified index
	 * 
	 * @param indx
	 */
	public TextureRegion getRegion(int indx) {
		return regionLibrary.get(indx);
	}

	/**
	 * Gets a tiledTextureRegion, made of the regions from startIndx to extIndx
	 */
	public TiledTextureRegion getTiledRegion(int startIndx, int extIndx) {
		// Both ends are inclusive: 3 to 5 gives tiles 3, 4, 5. An end one below the start gives an
		// empty region. An end lower still throws NegativeArraySizeException.
		TexturePackTextureRegion[] singles = new TexturePackTextureRegion[extIndx
				- startIndx + 1];
		int counter = 0;
		while (startIndx <= extIndx) {
			singles[counter] = regionLibrary.get(startIndx);
			startIndx++;
			counter++;
		}

		return new TiledTextureRegion(texturePack.getTexture(), singles);
	}

	public TiledTextureRegion getRotatedTiledRegion(int indx, int rows, int columns) {
		TexturePackTextureRegion single = regionLibrary.get(indx);
		single.isRotated();
		// The region's area is cut into a grid and its rotation flag is carried over. Note that
		// columns is passed before rows.
		return TiledTextureRegion.create(single.getTexture(),
				(int) single.getTextureX(), (int) single.getTextureY(),
				(int) single.getWidth(), (int) single.getHeight(), columns, rows, single.isRotated());
	}

	/**
	 * Gets Tiled region like normal tiles, using all the regions from
	 * startIndex to exIndex.
	 * Also adds some custom ones to the end
	 * 
	 * @param startIndx
	 * @param extIndx
	 * @param indices
	 */
	public TiledTextureRegion getTiledRegionWithIndices(int startIndx,
			int extIndx, int[] indices) {
		// Range tiles come first, then the extra indices in their given order; duplicates are
		// allowed. For example, 0 to 2 plus {7, 7} gives 0, 1, 2, 7, 7.
		TexturePackTextureRegion[] singles = new TexturePackTextureRegion[extIndx
				- startIndx + 1 + indices.length];
		int counter = 0;
		while (startIndx <= extIndx) {
			singles[counter] = regionLibrary.get(startIndx);
			startIndx++;
			counter++;
		}

		for (int i = 0; i < indices.length; i++) {
			singles[counter] = regionLibrary.get(indices[i]);
			counter++;
		}

		return new TiledTextureRegion(texturePack.getTexture(), singles);
	}

	/**
	 * combines many tiled regions.
	 * 
	 * @param indices
	 */
	public TiledTextureRegion combineTiledRegions(int[] indices, int[] rows, int[] columns) {
		// rows and columns are read in step with indices, so each must be at least as long as
		// indices.
		List<TiledTextureRegion> tiles = new ArrayList<TiledTextureRegion>();
		int tileCount = 0;

		for (int i = 0; i < indices.length; i++) {
			TiledTextureRegion region = getRotatedTiledRegion(indices[i], rows[i], columns[i]);
			tiles.add(region);
			// Frame counts add up in order: regions cut 2×3 and 1×4 give 6 + 4 = 10 frames.
			tileCount += region.getTileCount();
		}
		TextureRegion[] annims = new TextureRegion[tileCount];

		int elementCount = 0;

		for (TiledTextureRegion tiledTextureRegion : tiles) {
			for (int i = 0; i < tiledTextureRegion.getTileCount(); i++) {
				annims[elementCount] = tiledTextureRegion.getTextureRegion(i);
				elementCount++;
			}
		}

		// Every frame must come from this pack's texture, because the combined region is bound to
		// it.
		return new TiledTextureRegion(texturePack.getTexture(), annims);

	}
	


	/**
	 * loads the texture
	 * 
	 * @param eng
	 * @param cont
	 * @param assetName
	 *            name of the asset inside the gfx/ folder
	 */
	public void load(Engine eng, Context cont, String assetName) {

		try {
			TexturePackLoader textureLoader = new TexturePackLoader(cont
					.getAssets(), eng.getTextureManager());
			// The pack description is read from gfx/ plus the asset name, and its image paths
			// resolve under gfx/.
			texturePack = textureLoader.loadFromAsset("gfx/" + assetName,
					"gfx/");

			regionLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

			// The texture is loaded only after parsing succeeds.
			texturePack.getTexture().load();
		} catch (TexturePackParseException e) {
			// A parse failure is only logged. The fields keep their previous values, which are
			// null on a first load.
			Log.e("Factory", e.getMessage(), e);
		}
	}

}
