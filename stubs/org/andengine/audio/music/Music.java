// Stand-in for AndEngine (GLES2 API): a music track that makes no sound but keeps whether it plays.
package org.andengine.audio.music;

public class Music {
    private boolean mPlaying, mLooping;
    private float mVolume = 1;

    Music() {
    }

    public void play() { mPlaying = true; }
    public void pause() { mPlaying = false; }
    public void resume() { mPlaying = true; }
    public void stop() { mPlaying = false; }
    public boolean isPlaying() { return mPlaying; }
    public void setLooping(boolean looping) { mLooping = looping; }
    public void setVolume(float volume) { mVolume = volume; }
}
