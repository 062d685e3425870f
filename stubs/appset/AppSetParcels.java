// Stand-in for the AppSet library's parcel constants.
package appset;

public class AppSetParcels {
    public static int marker;
}
