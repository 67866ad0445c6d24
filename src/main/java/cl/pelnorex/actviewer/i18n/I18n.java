package cl.pelnorex.actviewer.i18n;

import cl.pelnorex.desktopfx.util.I18nBase;

/** Internationalization (i18n) helper.
 * 
 * Don't instantiate, just use I18n.i18n( <i>text</i> ).
 **/
public final class I18n extends I18nBase {
  private I18n() { super(I18n.class, "Messages"); }
  /**
   * The only instance. The private constructor keeps any other from being created, so every lookup
   * goes through the static i18n method.
   */
  private final static I18n INSTANCE = new I18n();

  public static String i18n(String resourceName, Object... args) {
    return INSTANCE.tr(resourceName, args);
  }
}
