/*
 * Settings screen built from the prefs XML resource that reports its settings to Flurry analytics.
 * onCreate records the values present on opening in the Change fields. When the user presses back,
 * logStats reads the stored values again and sends two events: one with every setting and one with
 * only those that differ from the opening snapshot. A Flurry session runs between onStart and
 * onStop.
 */
package ru.torvetra.escribien;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class Prefs extends PreferenceActivity {
	/**
	 * Snapshot taken in onCreate; logStats compares the current values against these to find
	 * changes.
	 */
	boolean ChangeSound,Changedif1,Changedif2,Changedif4;
	String Changefont,ChangeMusic;
	int Changespeed;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FlurryAgent.init(this, getString(R.string.flurry));
		FlurryAgent.logEvent("PagePreferences");
		addPreferencesFromResource(R.xml.prefs);
		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
		
		Changedif1 = p.getBoolean(this.getString(R.string.dif1),true);
		Changedif2 = p.getBoolean(this.getString(R.string.dif2),true);
		ChangeSound = p.getBoolean(this.getString(R.string.dif3),true);
		Changedif4 = p.getBoolean(this.getString(R.string.dif4),false);
		Changespeed = 2;
		// Maps the stored speed text to a number by matching it against the five speed array
		// entries, with entries 0 to 4 giving 1 to 5. The default is entry 1, so an unset speed
		// gives 2, and a value matching no entry also keeps 2. Example: a stored value equal to
		// entry 3 makes only the fourth test true, giving 4.
		if (p.getString(this.getString(R.string.speed), this.getResources().getStringArray(R.array.speed)[1]).equals(this.getResources().getStringArray(R.array.speed)[1])) Changespeed = 2;
		if (p.getString(this.getString(R.string.speed), this.getResources().getStringArray(R.array.speed)[1]).equals(this.getResources().getStringArray(R.array.speed)[0])) Changespeed = 1;
		if (p.getString(this.getString(R.string.speed), this.getResources().getStringArray(R.array.speed)[1]).equals(this.getResources().getStringArray(R.array.speed)[2])) Changespeed = 3;
		if (p.getString(this.getString(R.string.speed), this.getResources().getStringArray(R.array.speed)[1]).equals(this.getResources().getStringArray(R.array.speed)[3])) Changespeed = 4;
		if (p.getString(this.getString(R.string.speed), this.getResources().getStringArray(R.array.speed)[1]).equals(this.getResources().getStringArray(R.array.speed)[4])) Changespeed = 5;
		
		Changefont = "Стандарт";
		// The font becomes script entry 2 or entry 1 when the stored text matches one of them;
		// anything else, including the "ARBAT" default unless an entry equals it, leaves the fixed
		// label.
		String fontKey = p.getString(this.getString(R.string.script), "ARBAT");
		if (fontKey.equals(this.getResources().getStringArray(R.array.script)[2])) Changefont = this.getResources().getStringArray(R.array.script)[2];
		if (fontKey.equals(this.getResources().getStringArray(R.array.script)[1])) Changefont = this.getResources().getStringArray(R.array.script)[1];
		ChangeMusic=p.getString(this.getString(R.string.music), "стандарт");	
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	

	@Override
	public void onBackPressed() {

			// finish only marks the activity to close, so logStats still runs after it within this
			// call and reads the preferences as edited on this screen.
			finish();
			logStats();
	}

	@Override
	public void onStart() 
	{
		super.onStart();
		FlurryAgent.onStartSession(this, this.getString(R.string.flurry));
		

	}

	@Override
	public void onStop() 
	{
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
	}

	@SuppressWarnings("deprecation")
	private void logStats() {

			SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this);
			boolean dif1 = p.getBoolean(this.getString(R.string.dif1),true);
			boolean dif2 = p.getBoolean(this.getString(R.string.dif2),true);
			// Sound comes from the dif3 key, the same key that sets ChangeSound in onCreate.
			Boolean Sound = p.getBoolean(this.getString(R.string.dif3),true);
			boolean dif4 = p.getBoolean(this.getString(R.string.dif4),false);
			int speed = 2;
			if (p.getString(this.getString(R.string.speed), this.getResources().getStringArray(R.array.speed)[1]).equals(this.getResources().getStringArray(R.array.speed)[1])) speed = 2;
			if (p.getString(this.getString(R.string.speed), this.getResources().getStringArray(R.array.speed)[1]).equals(this.getResources().getStringArray(R.array.speed)[0])) speed = 1;
			if (p.getString(this.getString(R.string.speed), this.getResources().getStringArray(R.array.speed)[1]).equals(this.getResources().getStringArray(R.array.speed)[2])) speed = 3;
			if (p.getString(this.getString(R.string.speed), this.getResources().getStringArray(R.array.speed)[1]).equals(this.getResources().getStringArray(R.array.speed)[3])) speed = 4;
			if (p.getString(this.getString(R.string.speed), this.getResources().getStringArray(R.array.speed)[1]).equals(this.getResources().getStringArray(R.array.speed)[4])) speed = 5;
			
			String font = "Стандарт";
			String fontKey = p.getString(this.getString(R.string.script), "ARBAT");
			if (fontKey.equals(this.getResources().getStringArray(R.array.script)[2])) font = this.getResources().getStringArray(R.array.script)[2];
			if (fontKey.equals(this.getResources().getStringArray(R.array.script)[1])) font = this.getResources().getStringArray(R.array.script)[1];

		
			
			
			Map<String, String> preferencesParams = new HashMap<String, String>();
			// Music is reported in the full event only while sound is on.
			if(Sound)
			{
				preferencesParams.put("Sound", "On");
				preferencesParams.put("Music", p.getString(this.getString(R.string.music), "стандарт"));
			}else
				preferencesParams.put("Sound", "Off");
			preferencesParams.put("Speed", Integer.toString(speed));
			preferencesParams.put("Font", font);
			preferencesParams.put("Zvuk_klavish", Boolean.toString(dif1));
			preferencesParams.put("Ekran_podelitsia_v_kontse_igri",Boolean.toString(dif2));
			preferencesParams.put("Nasrt_dlya_dvoih",Boolean.toString(dif4));
			FlurryAgent.logEvent("PreferencesParams", preferencesParams);
			
			
			// Each setting is added only when it differs from the onCreate snapshot, but Music is
			// added unconditionally, so this event always has at least one entry. Example:
			// changing only speed from entry 1 to entry 3 gives Speed "4" plus Music.
			Map<String, String> preferencesParamsChange = new HashMap<String, String>();
				if(Sound!=ChangeSound)
				{if(Sound)
					preferencesParamsChange.put("Sound", "On");
				else
					preferencesParamsChange.put("Sound", "Off");
				}
				preferencesParamsChange.put("Music", p.getString(this.getString(R.string.music), "стандарт"));
				if(speed!=Changespeed)
					preferencesParamsChange.put("Speed", Integer.toString(speed));
				if(!font.equals(Changefont))
					preferencesParamsChange.put("Font", font);
				if(dif1!=Changedif1)
					preferencesParamsChange.put("Zvuk_klavish", Boolean.toString(dif1));
				if(dif2!=Changedif2)
					preferencesParamsChange.put("Ekran_podelitsia_v_kontse_igri",Boolean.toString(dif2));
				if(dif4!=Changedif4)
					preferencesParamsChange.put("Nasrt_dlya_dvoih",Boolean.toString(dif4));
			
			FlurryAgent.logEvent("PreferencesParamsChange", preferencesParamsChange);
			
	
	}
}
