package be.dralera.synomex.domain;

/**
 * Raw ids open the file as an unparsed byte stream, and the values are inlined into callers like
 * the other ids.
 */
public final class R$raw {

    /**
     * Firebase api library
     */
    public static final int firebase_common_keep = 2131886085;

    /**
     * Google places library
     */
    public static final int places_keep = 2131886097;

}
