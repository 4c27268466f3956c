/*
 * Lookup table that gives each es1 constant, indexed by its ordinal, a fixed case number from 1 to
 * 17 in the order assigned below, from BOOL as 1 through MESSAGE as 14 to STRING as 17, so code
 * can branch on es1 values through stable numbers.
 */
package com.go.android.gms.internal.ads;

final class eq1 {
    /**
     * The length equals es1.values().length, so every ordinal is a valid index, and any slot not
     * assigned below stays 0.
     */
    static final int[] $SwitchMap$com$go$android$gms$internal$ads$es1 = new int[es1.values().length];

    static {
        // Each assignment has its own NoSuchFieldError catch, so if es1 lacked one constant only
        // that entry is skipped. For example, a missing FLOAT would leave its slot at 0 while ENUM
        // still gets 9 and the rest fill normally.
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.FIXED32.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.SFIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.SFIXED64.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.FLOAT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.ENUM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.INT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.UINT32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.INT64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.UINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.MESSAGE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.SINT32.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.SINT64.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$go$android$gms$internal$ads$es1[es1.STRING.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
