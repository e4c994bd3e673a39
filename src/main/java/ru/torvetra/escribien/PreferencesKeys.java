/*
 * Holds the key names for the shared preferences file named by PrefsName, covering the user name,
 * the saved current game, dialog and start flags, and music.
 */
package ru.torvetra.escribien;

public class PreferencesKeys
{

	//Preferences File Name
	public static String PrefsName = "mysettings";

	//User Settings
	public static String UserName = "Name";

	//Current Game
	public static String PrefsGame = "Game";

	public static String PrefsShowRateDialog = "ShowRateDialog";
	public static String PrefsShowiOS = "ShowLiveWall";

	public static String APP_Start = "Start";
	
	public static String Music = "Music";

}
