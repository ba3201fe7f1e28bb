// Stand-in for AndEngine (GLES2 API): a bitmap placed in an atlas; only a type argument here.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
