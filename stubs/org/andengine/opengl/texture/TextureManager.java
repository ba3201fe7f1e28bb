// Stand-in for AndEngine (GLES2 API): the engine's texture manager handle; textures keep their own load state.
package org.andengine.opengl.texture;

public class TextureManager {
}
