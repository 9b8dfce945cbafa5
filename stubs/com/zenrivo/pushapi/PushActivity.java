// Stand-in: the push client; keeps the registration in preferences.
package com.zenrivo.pushapi;

import android.content.Context;

public class PushActivity {
	public static void register(Context context, int icon, String appId) {
		context.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putString("app_id", appId).putInt("icon", icon).apply();
	}
}
