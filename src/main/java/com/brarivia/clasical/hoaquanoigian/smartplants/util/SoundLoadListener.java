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
		// The id is cached before playing, so later requests for this name play directly without
		// reloading.
		this.owner.soundIds.put(this.soundName, Integer.valueOf(this.soundId));
		soundPool.play(this.soundId, 1 , 1 , 1, 0, 1F);
	}
}
