// Stand-in for AndEngine (GLES2 API): a texture that can be loaded and unloaded (nothing goes to a GPU).
package org.andengine.opengl.texture;

public interface ITexture {
    int getWidth();
    int getHeight();
    void load();
    void unload();
    boolean isLoaded();
}
