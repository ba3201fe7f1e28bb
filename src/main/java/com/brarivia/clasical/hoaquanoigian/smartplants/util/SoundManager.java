package com.brarivia.clasical.hoaquanoigian.smartplants.util;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.brarivia.clasical.hoaquanoigian.smartplants.MainGame;

import java.io.IOException;
import java.util.HashMap;

import org.andengine.util.debug.Debug;

public class SoundManager {
    /**
     * Sound names are relative to this assets folder; for example, "click.ogg" opens
     * "sfx/click.ogg".
     */
    public final String sfxPath = "sfx/";

    public SoundPool soundPool;
    AssetManager assets;
    public HashMap soundIds;
    public HashMap soundCache;

    public boolean enabled, effectsEnabled;
    public SoundManager(MainGame game){
        soundIds = new HashMap();
        soundCache = new HashMap();

        // DEFAULT: 5 sounds, of type MUSIC. 3rd param has no effect.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

        assets = game.getAssets();
        enabled = true;
        effectsEnabled = true;
    }


    // Plays a cached sound, or loads it from the sfx folder and plays it once loaded.
    public void playSound(String sound){
        // While effects are off, nothing is played or loaded.
        if (!effectsEnabled) return;

        // soundIds maps a file name to its Integer pool id. The play call uses full left and right
        // volume, priority 1, no loop and normal rate.
        if (soundIds.containsKey(sound))
            soundPool.play((Integer)soundIds.get(sound), 1, 1, 1, 0, 1f);
        else
        {
            try {
                int soundId;
                AssetFileDescriptor afd = assets.openFd(sfxPath + sound);
                // Loading is asynchronous. The first request plays from the listener once the
                // sample is ready.
                soundId = soundPool.load(afd, 1);
                // The pool keeps its own copy of the descriptor.
                afd.close();
                // The pool keeps only the last listener set, so the name of each pending sample is
                // kept by its pool id for the listener to find.
                soundCache.put(soundId, sound);

                // set a listener to know when the sound is loaded
                soundPool.setOnLoadCompleteListener(new SoundLoadListener(this, sound, soundId));

            } catch (IOException e) {
                // A missing or unreadable file is only logged. Nothing is cached, so the next
                // request tries again.
                Debug.e(e);
            }
        }
    };


}
