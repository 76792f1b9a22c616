/*
 * Carries the unit key that pages send their requests under.
 */
package xf.app.shuati.vip.ui.base;

public class BaseUnit {
    public String unitKey;
}
