// Stand-in for AndEngine (GLES2 API): a texture pack's regions by their XML id.
package org.andengine.util.texturepack;

import java.util.HashMap;

public class TexturePackTextureRegionLibrary {
    private final HashMap<Integer, TexturePackTextureRegion> mRegions = new HashMap<>();

    void put(int id, TexturePackTextureRegion region) { mRegions.put(id, region); }
    // Null when the pack has no region with this id.
    public TexturePackTextureRegion get(int id) { return mRegions.get(id); }
}
