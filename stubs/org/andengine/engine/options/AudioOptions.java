// Stand-in for AndEngine (GLES2 API): whether the game uses music and sound (chained setters; only stored).
package org.andengine.engine.options;

public class AudioOptions {
    private boolean mNeedsMusic, mNeedsSound;

    public AudioOptions setNeedsMusic(boolean needsMusic) { mNeedsMusic = needsMusic; return this; }
    public AudioOptions setNeedsSound(boolean needsSound) { mNeedsSound = needsSound; return this; }
}
