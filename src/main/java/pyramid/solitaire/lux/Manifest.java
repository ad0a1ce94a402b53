/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package pyramid.solitaire.lux;

public final class Manifest 
{
    public static final class permission 
    {
        public static final String C2D_MESSAGE="pyramid.solitaire.lux.permission.C2D_MESSAGE";
    }
}
