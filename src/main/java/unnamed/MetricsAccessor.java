/*
 * Exposes the values of one zlf object through static getters. Each getter asks the shared
 * instance for its zlf, and get() in turn fetches it from the delegate that fjb.d builds around a
 * new wlf. There are 40 long getters and 12 String getters, and each is a one-line call to a
 * different zlf method. Every call goes back through delegate.get(), so whether repeated calls see
 * the same zlf depends on what fjb.d returns; nothing in this class caches it.
 */
package unnamed;

public final class MetricsAccessor implements uib {

    /**
     * Shared object that every static getter reads through. The field is not final, so assigning
     * another MetricsAccessor here redirects all 52 getters at once.
     */
    public static MetricsAccessor instance = new MetricsAccessor();

    /**
     * Created when the MetricsAccessor is constructed and never reassigned, so the static instance
     * keeps one delegate.
     */
    public final uib<zlf> delegate = fjb.d(new wlf());

    /**
     * A getter's number does not follow the name of the zlf method it reads: getTextMetric0 reads
     * s() while getTextMetric1 reads F(). Keep each pairing intact when renaming or reordering
     * getters.
     */
    @pya
    public static String getTextMetric0() { return ((zlf) instance.get()).s(); }

    @pya
    public static long getLongMetric01() { return ((zlf) instance.get()).zzb(); }

    @pya
    public static long getLongMetric02() { return ((zlf) instance.get()).zzc(); }

    @pya
    public static long getLongMetric03() { return ((zlf) instance.get()).zzd(); }

    @pya
    public static long getLongMetric04() { return ((zlf) instance.get()).zze(); }

    @pya
    public static long getLongMetric05() { return ((zlf) instance.get()).zzf(); }

    @pya
    public static long getLongMetric06() { return ((zlf) instance.get()).zzg(); }

    @pya
    public static long getLongMetric07() { return ((zlf) instance.get()).zzh(); }

    /**
     * The long getters switch here from zz-prefixed reads to single-letter ones. getLongMetric08
     * reads a() and getLongMetric09 reads c(), skipping b(), which getLongMetric14 reads.
     */
    @pya
    public static long getLongMetric08() { return ((zlf) instance.get()).a(); }

    @pya
    public static long getLongMetric09() { return ((zlf) instance.get()).c(); }

    @pya
    public static long getLongMetric10() { return ((zlf) instance.get()).zzk(); }

    @pya
    public static long getLongMetric11() { return ((zlf) instance.get()).zzl(); }

    @pya
    public static long getLongMetric12() { return ((zlf) instance.get()).e(); }

    @pya
    public static long getLongMetric13() { return ((zlf) instance.get()).i(); }

    @pya
    public static long getLongMetric14() { return ((zlf) instance.get()).b(); }

    @pya
    public static long getLongMetric15() { return ((zlf) instance.get()).f(); }

    @pya
    public static long getLongMetric16() { return ((zlf) instance.get()).g(); }

    @pya
    public static long getLongMetric17() { return ((zlf) instance.get()).h(); }

    @pya
    public static long getLongMetric18() { return ((zlf) instance.get()).d(); }

    @pya
    public static long getLongMetric19() { return ((zlf) instance.get()).j(); }

    @pya
    public static long getLongMetric20() { return ((zlf) instance.get()).o(); }

    @pya
    public static long getLongMetric21() { return ((zlf) instance.get()).p(); }

    @pya
    public static long getLongMetric22() { return ((zlf) instance.get()).m(); }

    @pya
    public static long getLongMetric23() { return ((zlf) instance.get()).n(); }

    @pya
    public static long getLongMetric24() { return ((zlf) instance.get()).k(); }

    @pya
    public static long getLongMetric25() { return ((zlf) instance.get()).l(); }

    /**
     * getLongMetric26 reads zza(), the first of the zz methods, even though it comes after
     * getLongMetric01 to 07, which read zzb() through zzh().
     */
    @pya
    public static long getLongMetric26() { return ((zlf) instance.get()).zza(); }

    @pya
    public static long getLongMetric27() { return ((zlf) instance.get()).K(); }

    @pya
    public static long getLongMetric28() { return ((zlf) instance.get()).M(); }

    @pya
    public static long getLongMetric29() { return ((zlf) instance.get()).G(); }

    @pya
    public static long getLongMetric30() { return ((zlf) instance.get()).I(); }

    @pya
    public static long getLongMetric31() { return ((zlf) instance.get()).v(); }

    @pya
    public static long getLongMetric32() { return ((zlf) instance.get()).x(); }

    @pya
    public static long getLongMetric33() { return ((zlf) instance.get()).q(); }

    @pya
    public static long getLongMetric34() { return ((zlf) instance.get()).t(); }

    @pya
    public static long getLongMetric35() { return ((zlf) instance.get()).h2(); }

    @pya
    public static long getLongMetric36() { return ((zlf) instance.get()).W1(); }

    @pya
    public static long getLongMetric37() { return ((zlf) instance.get()).B(); }

    @pya
    public static long getLongMetric38() { return ((zlf) instance.get()).z(); }

    @pya
    public static long getLongMetric39() { return ((zlf) instance.get()).A(); }

    @pya
    public static long getLongMetric40() { return ((zlf) instance.get()).E(); }

    @pya
    public static String getTextMetric1() { return ((zlf) instance.get()).F(); }

    @pya
    public static String getTextMetric2() { return ((zlf) instance.get()).C(); }

    @pya
    public static String getTextMetric3() { return ((zlf) instance.get()).D(); }

    @pya
    public static String getTextMetric4() { return ((zlf) instance.get()).L(); }

    @pya
    public static String getTextMetric5() { return ((zlf) instance.get()).N(); }

    @pya
    public static String getTextMetric6() { return ((zlf) instance.get()).H(); }

    @pya
    public static String getTextMetric7() { return ((zlf) instance.get()).J(); }

    @pya
    public static String getTextMetric8() { return ((zlf) instance.get()).w(); }

    @pya
    public static String getTextMetric9() { return ((zlf) instance.get()).y(); }

    @pya
    public static String getTextMetric10() { return ((zlf) instance.get()).r(); }

    @pya
    public static String getTextMetric11() { return ((zlf) instance.get()).u(); }

    /**
     * Returns Object because the class implements the raw uib, so callers must cast to zlf
     * themselves, as every static getter here does. A delegate result that is not a zlf fails with
     * ClassCastException at the cast in this method.
     */
    @Override
    public final Object get() {
        return (zlf) this.delegate.get();
    }

}
