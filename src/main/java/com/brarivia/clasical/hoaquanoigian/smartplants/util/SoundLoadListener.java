package com.brarivia.clasical.hoaquanoigian.smartplants.util;

import android.media.SoundPool;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener{
	
	final SoundManager owner;
	private final String soundName;
	private final int soundId;

	SoundLoadListener(SoundManager soundManager, String soundName, int soundId) {
		this.owner = soundManager;
		this.soundName = soundName;
		this.soundId = soundId;
	}


	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		// A failed load is not cached, so the next request tries again.
		if (status != 0) return;
		// The loaded sample's name is found by its id, since this listener may have been set for a
		// later sample. The id is cached before playing, so later requests for this name play
		// directly without reloading.
		this.owner.soundIds.put(this.owner.soundCache.get(sampleId), sampleId);
		soundPool.play(sampleId, 1 , 1 , 1, 0, 1F);
	}
}
