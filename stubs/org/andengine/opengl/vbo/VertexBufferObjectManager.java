// Stand-in for AndEngine (GLES2 API): the vertex buffer manager handle passed to every shape (holds nothing).
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
