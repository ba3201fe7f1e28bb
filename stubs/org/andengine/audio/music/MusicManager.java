// Stand-in for AndEngine (GLES2 API): the engine's music manager handle (holds nothing).
package org.andengine.audio.music;

public class MusicManager {
}
