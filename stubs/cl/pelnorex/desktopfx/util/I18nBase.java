/*
 * Stand-in for the desktop host framework's i18n base, which can't be had here: the resource
 * bundle named by the class's package and the given name, formatted with MessageFormat.
 */
package cl.pelnorex.desktopfx.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public abstract class I18nBase {

	protected I18nBase(Class<?> cls, String name) {
		bundle = ResourceBundle.getBundle(cls.getPackageName() + "." + name, Locale.getDefault(), cls.getClassLoader());
	}

	public final String tr(String key, Object... args) {
		return MessageFormat.format(bundle.getString(key), args);
	}

	private final ResourceBundle bundle;
}
