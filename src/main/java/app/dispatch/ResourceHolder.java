/*
 * Holds shared static constants next to a minimal Lifecycle and FlagSource implementation. The
 * Symbol, BooleanHolder and ResourceHolder constants are created once when the class loads and are
 * shared by every caller. The int arrays collect attribute ids from the platform's android.R.attr
 * and from two package R classes; nothing here reads them, so what each entry means rests on its
 * position as callers index it. As a Lifecycle, each listener gets onStart at once and is not
 * kept; as a FlagSource, getFlagValue reads an index afresh on each call. unwrap is a stateless
 * helper that peels one Wrapper layer.
 */
package app.dispatch;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.google.android.gms.internal.measurement.ga_2;

import java.util.List;

import flags.FlagList;
import flags.FlagSource;
import kotlinx.coroutines.internal.Symbol;

public class ResourceHolder implements Lifecycle, FlagSource
{
    /**
     * Each marker is built once at class load, so every reference to, say, SEALED points to the
     * same instance.
     */
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");
    /**
     * A false and true pair of shared BooleanHolder instances, created once.
     */
    public static final BooleanHolder NOTHING_WRAPPED_100 = new BooleanHolder(false);
    public static final BooleanHolder NOTHING_WRAPPED_100_NODE = new BooleanHolder(true);
    /**
     * Both come from the no-argument constructor and the class has no instance fields, so only
     * object identity tells them apart.
     */
    public static final  ResourceHolder NOTHING_WRAPPED_100_NODE_ALLOW = new ResourceHolder();
    public static final  ResourceHolder NOTHING_WRAPPED_100_NODE_DISALLOW = new ResourceHolder();

    /**
     * Static and mutable; no code in this class sets it, so it stays null until some caller
     * assigns it.
     */
    public static ResourceHolder instance;

    /**
     * Nine ids: three platform attributes (background, touchscreenBlocksFocus,
     * keyboardNavigationCluster) at indexes 0 to 2, the adapters package's elevation at 3, and
     * five position-package ids at 4 to 8.
     */
    public static final int[] viewAttrs = {
            android.R.attr.background,
            android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster,
            com.ironsource.adapters.pangle.R.attr.elevation,
            com.jalravia.locate.share.position.R.attr.lp,
            com.jalravia.locate.share.position.R.attr.t6,
            com.jalravia.locate.share.position.R.attr.t7,
            com.jalravia.locate.share.position.R.attr.t8,
            com.jalravia.locate.share.position.R.attr.a2g
    };
    /**
     * Three position-package ids only, t1 to t3 in order.
     */
    public static final int[] radioGroupAttrs = {
            com.jalravia.locate.share.position.R.attr.t1,
            com.jalravia.locate.share.position.R.attr.t2,
            com.jalravia.locate.share.position.R.attr.t3
    };
    /**
     * Twelve position-package ids with no platform entries.
     */
    public static final int[] compoundButtonAttrs = {
            com.jalravia.locate.share.position.R.attr.bn,
            com.jalravia.locate.share.position.R.attr.bx,
            com.jalravia.locate.share.position.R.attr.by,
            com.jalravia.locate.share.position.R.attr.c0,
            com.jalravia.locate.share.position.R.attr.c1,
            com.jalravia.locate.share.position.R.attr.c2,
            com.jalravia.locate.share.position.R.attr.os,
            com.jalravia.locate.share.position.R.attr.ot,
            com.jalravia.locate.share.position.R.attr.vd,
            com.jalravia.locate.share.position.R.attr.xl,
            com.jalravia.locate.share.position.R.attr.a85,
            com.jalravia.locate.share.position.R.attr.a86
    };
    /**
     * Nine ids: platform indeterminate at index 0, then eight position-package ids.
     */
    public static final int[] progressBarAttrs = {
            android.R.attr.indeterminate,
            com.jalravia.locate.share.position.R.attr.oh,
            com.jalravia.locate.share.position.R.attr.pf,
            com.jalravia.locate.share.position.R.attr.vr,
            com.jalravia.locate.share.position.R.attr.a0r,
            com.jalravia.locate.share.position.R.attr.a0t,
            com.jalravia.locate.share.position.R.attr.a76,
            com.jalravia.locate.share.position.R.attr.a79,
            com.jalravia.locate.share.position.R.attr.a7d
    };
    /**
     * Twenty-four ids: platform maxWidth, maxHeight and elevation, the adapters backgroundTint,
     * then twenty position-package ids ending in a0e, a0m and a0q; its first five entries match
     * toolbarAttrs.
     */
    public static final int[] imageViewAttrs = {
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            android.R.attr.elevation,
            com.ironsource.adapters.pangle.R.attr.backgroundTint,
            com.jalravia.locate.share.position.R.attr.c9,
            com.jalravia.locate.share.position.R.attr.c_,
            com.jalravia.locate.share.position.R.attr.ca,
            com.jalravia.locate.share.position.R.attr.cb,
            com.jalravia.locate.share.position.R.attr.cc,
            com.jalravia.locate.share.position.R.attr.ce,
            com.jalravia.locate.share.position.R.attr.cf,
            com.jalravia.locate.share.position.R.attr.cg,
            com.jalravia.locate.share.position.R.attr.ch,
            com.jalravia.locate.share.position.R.attr.o4,
            com.jalravia.locate.share.position.R.attr.u0,
            com.jalravia.locate.share.position.R.attr.u1,
            com.jalravia.locate.share.position.R.attr.u2,
            com.jalravia.locate.share.position.R.attr.xx,
            com.jalravia.locate.share.position.R.attr.xz,
            com.jalravia.locate.share.position.R.attr.y0,
            com.jalravia.locate.share.position.R.attr.y3,
            com.jalravia.locate.share.position.R.attr.a0e,
            com.jalravia.locate.share.position.R.attr.a0m,
            com.jalravia.locate.share.position.R.attr.a0q
    };
    /**
     * Forty-two ids: seven platform attributes first (textAppearance through checkable), then
     * position-package ids, with the adapters closeIcon at index 25 between f_ and fs.
     */
    public static final int[] textAppearanceAttrs = {
            android.R.attr.textAppearance,
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.ellipsize,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.checkable,
            com.jalravia.locate.share.position.R.attr.ei,
            com.jalravia.locate.share.position.R.attr.ej,
            com.jalravia.locate.share.position.R.attr.en,
            com.jalravia.locate.share.position.R.attr.eo,
            com.jalravia.locate.share.position.R.attr.er,
            com.jalravia.locate.share.position.R.attr.es,
            com.jalravia.locate.share.position.R.attr.et,
            com.jalravia.locate.share.position.R.attr.ev,
            com.jalravia.locate.share.position.R.attr.ew,
            com.jalravia.locate.share.position.R.attr.ex,
            com.jalravia.locate.share.position.R.attr.ey,
            com.jalravia.locate.share.position.R.attr.ez,
            com.jalravia.locate.share.position.R.attr.f0,
            com.jalravia.locate.share.position.R.attr.f1,
            com.jalravia.locate.share.position.R.attr.f6,
            com.jalravia.locate.share.position.R.attr.f7,
            com.jalravia.locate.share.position.R.attr.f8,
            com.jalravia.locate.share.position.R.attr.f_,
            com.ironsource.adapters.pangle.R.attr.closeIcon,
            com.jalravia.locate.share.position.R.attr.fs,
            com.jalravia.locate.share.position.R.attr.ft,
            com.jalravia.locate.share.position.R.attr.fu,
            com.jalravia.locate.share.position.R.attr.fv,
            com.jalravia.locate.share.position.R.attr.fw,
            com.jalravia.locate.share.position.R.attr.fx,
            com.jalravia.locate.share.position.R.attr.lb,
            com.jalravia.locate.share.position.R.attr.oi,
            com.jalravia.locate.share.position.R.attr.ow,
            com.jalravia.locate.share.position.R.attr.p0,
            com.jalravia.locate.share.position.R.attr.zs,
            com.jalravia.locate.share.position.R.attr.a0e,
            com.jalravia.locate.share.position.R.attr.a0m,
            com.jalravia.locate.share.position.R.attr.a0y,
            com.jalravia.locate.share.position.R.attr.a58,
            com.jalravia.locate.share.position.R.attr.a5m
    };
    /**
     * Two position-package ids, fn and fq.
     */
    public static final int[] spinnerAttrs = {
            com.jalravia.locate.share.position.R.attr.fn,
            com.jalravia.locate.share.position.R.attr.fq
    };
    /**
     * Three ids; uu is also the sole entry of checkableAttrs.
     */
    public static final int[] checkBoxAttrs = {
            com.jalravia.locate.share.position.R.attr.fo,
            com.jalravia.locate.share.position.R.attr.uu,
            com.jalravia.locate.share.position.R.attr.a0c
    };
    /**
     * Two ids; c7 alone also forms switchCompatAttrs.
     */
    public static final int[] switchAttrs = {
            com.jalravia.locate.share.position.R.attr.c7,
            com.jalravia.locate.share.position.R.attr.c8
    };
    /**
     * One-entry array holding the same id as switchAttrs index 0.
     */
    public static final int[] switchCompatAttrs = {
            com.jalravia.locate.share.position.R.attr.c7
    };
    /**
     * Platform foreground and foregroundGravity, then one position-package id.
     */
    public static final int[] frameLayoutAttrs = {
            android.R.attr.foreground,
            android.R.attr.foregroundGravity,
            com.jalravia.locate.share.position.R.attr.o1
    };
    /**
     * Two position-package ids, pd and ph.
     */
    public static final int[] linearLayoutAttrs = {
            com.jalravia.locate.share.position.R.attr.pd,
            com.jalravia.locate.share.position.R.attr.ph
    };
    /**
     * Six ids: platform inputType and popupElevation, then a15 through a18 from the position
     * package.
     */
    public static final int[] autoCompleteAttrs = {
            android.R.attr.inputType,
            android.R.attr.popupElevation,
            com.jalravia.locate.share.position.R.attr.a15,
            com.jalravia.locate.share.position.R.attr.a16,
            com.jalravia.locate.share.position.R.attr.a17,
            com.jalravia.locate.share.position.R.attr.a18
    };
    /**
     * Twenty-two ids mixing all three sources: six platform attributes (background, the four
     * insets, checkable), six from the adapters package (backgroundTint, its mode, elevation,
     * icon, iconTint, its mode) and ten from the position package, interleaved rather than
     * grouped.
     */
    public static final int[] buttonAttrs = {
            android.R.attr.background,
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            android.R.attr.checkable,
            com.ironsource.adapters.pangle.R.attr.backgroundTint,
            com.ironsource.adapters.pangle.R.attr.backgroundTintMode,
            com.jalravia.locate.share.position.R.attr.iq,
            com.ironsource.adapters.pangle.R.attr.elevation,
            com.ironsource.adapters.pangle.R.attr.icon,
            com.jalravia.locate.share.position.R.attr.ox,
            com.jalravia.locate.share.position.R.attr.oy,
            com.jalravia.locate.share.position.R.attr.oz,
            com.ironsource.adapters.pangle.R.attr.iconTint,
            com.ironsource.adapters.pangle.R.attr.iconTintMode,
            com.jalravia.locate.share.position.R.attr.zs,
            com.jalravia.locate.share.position.R.attr.a0e,
            com.jalravia.locate.share.position.R.attr.a0m,
            com.jalravia.locate.share.position.R.attr.a2i,
            com.jalravia.locate.share.position.R.attr.a2j,
            com.jalravia.locate.share.position.R.attr.a6s
    };
    /**
     * Platform enabled followed by three position-package ids.
     */
    public static final int[] swipeRefreshAttrs = {
            android.R.attr.enabled,
            com.jalravia.locate.share.position.R.attr.eg,
            com.jalravia.locate.share.position.R.attr.a0b,
            com.jalravia.locate.share.position.R.attr.a1a
    };
    /**
     * Ten ids: platform windowFullscreen, then nine position-package ids.
     */
    public static final int[] windowAttrs = {
            android.R.attr.windowFullscreen,
            com.jalravia.locate.share.position.R.attr.jg,
            com.jalravia.locate.share.position.R.attr.jh,
            com.jalravia.locate.share.position.R.attr.ji,
            com.jalravia.locate.share.position.R.attr.jj,
            com.jalravia.locate.share.position.R.attr.xj,
            com.jalravia.locate.share.position.R.attr.zc,
            com.jalravia.locate.share.position.R.attr.a91,
            com.jalravia.locate.share.position.R.attr.a92,
            com.jalravia.locate.share.position.R.attr.a93
    };
    /**
     * Ten ids: the four platform insets in left, right, top, bottom order, then six
     * position-package ids; the same four insets sit at indexes 1 to 4 of buttonAttrs.
     */
    public static final int[] insetAttrs = {
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            com.jalravia.locate.share.position.R.attr.ps,
            com.jalravia.locate.share.position.R.attr.q4,
            com.jalravia.locate.share.position.R.attr.q5,
            com.jalravia.locate.share.position.R.attr.qb,
            com.jalravia.locate.share.position.R.attr.qc,
            com.jalravia.locate.share.position.R.attr.qg
    };
    /**
     * Eleven ids; the trailing comma after a82 adds no element. Platform button leads, with the
     * adapters buttonCompat and buttonTint at indexes 1 and 5.
     */
    public static final int[] materialButtonAttrs = {
            android.R.attr.button,
            com.ironsource.adapters.pangle.R.attr.buttonCompat,
            com.jalravia.locate.share.position.R.attr.db,
            com.jalravia.locate.share.position.R.attr.dd,
            com.jalravia.locate.share.position.R.attr.de,
            com.ironsource.adapters.pangle.R.attr.buttonTint,
            com.jalravia.locate.share.position.R.attr.e_,
            com.jalravia.locate.share.position.R.attr.ep,
            com.jalravia.locate.share.position.R.attr.ld,
            com.jalravia.locate.share.position.R.attr.lk,
            com.jalravia.locate.share.position.R.attr.a82,
    };
    /**
     * Two ids, both also present in materialButtonAttrs: the adapters buttonTint and a82.
     */
    public static final int[] materialButtonTintAttrs = {
            com.ironsource.adapters.pangle.R.attr.buttonTint,
            com.jalravia.locate.share.position.R.attr.a82
    };
    /**
     * The pair a0e, a0m, which also appears in imageViewAttrs, textAppearanceAttrs, buttonAttrs,
     * toolbarAttrs, textInputLayoutAttrs and textInputAttrs.
     */
    public static final int[] chipAttrs = {
            com.jalravia.locate.share.position.R.attr.a0e,
            com.jalravia.locate.share.position.R.attr.a0m
    };
    /**
     * Platform letterSpacing and lineHeight, plus the adapters package's own lineHeight, which is
     * a separate id from the platform one.
     */
    public static final int[] letterSpacingAttrs = {
            android.R.attr.letterSpacing,
            android.R.attr.lineHeight,
            com.ironsource.adapters.pangle.R.attr.lineHeight
    };
    /**
     * Same last two entries as letterSpacingAttrs, led by platform textAppearance instead of
     * letterSpacing.
     */
    public static final int[] lineHeightAttrs = {
            android.R.attr.textAppearance,
            android.R.attr.lineHeight,
            com.ironsource.adapters.pangle.R.attr.lineHeight
    };
    /**
     * Five position-package ids.
     */
    public static final int[] navigationAttrs = {
            com.jalravia.locate.share.position.R.attr.tt,
            com.jalravia.locate.share.position.R.attr.tv,
            com.jalravia.locate.share.position.R.attr.xd,
            com.jalravia.locate.share.position.R.attr.a2r,
            com.jalravia.locate.share.position.R.attr.a6e
    };
    /**
     * One id, uu, also found in checkBoxAttrs.
     */
    public static final int[] checkableAttrs = {
            com.jalravia.locate.share.position.R.attr.uu
    };
    /**
     * One position-package id, cd.
     */
    public static final int[] shapeAttrs = {
            com.jalravia.locate.share.position.R.attr.cd
    };
    /**
     * Ten position-package ids from il to iv; iq is not among them.
     */
    public static final int[] tabAttrs = {
            com.jalravia.locate.share.position.R.attr.il,
            com.jalravia.locate.share.position.R.attr.im,
            com.jalravia.locate.share.position.R.attr.in,
            com.jalravia.locate.share.position.R.attr.io,
            com.jalravia.locate.share.position.R.attr.ip,
            com.jalravia.locate.share.position.R.attr.ir,
            com.jalravia.locate.share.position.R.attr.is,
            com.jalravia.locate.share.position.R.attr.it,
            com.jalravia.locate.share.position.R.attr.iu,
            com.jalravia.locate.share.position.R.attr.iv
    };
    /**
     * Eight ids; the first five match imageViewAttrs, followed by ik, a0e and a0m.
     */
    public static final int[] toolbarAttrs = {
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            android.R.attr.elevation,
            com.ironsource.adapters.pangle.R.attr.backgroundTint,
            com.jalravia.locate.share.position.R.attr.c9,
            com.jalravia.locate.share.position.R.attr.ik,
            com.jalravia.locate.share.position.R.attr.a0e,
            com.jalravia.locate.share.position.R.attr.a0m
    };
    /**
     * Ten ids: platform maxWidth, three position-package ids, the adapters backgroundTint,
     * backgroundTintMode and elevation, then vb, a0e and a0m.
     */
    public static final int[] textInputLayoutAttrs = {
            android.R.attr.maxWidth,
            com.jalravia.locate.share.position.R.attr.aa,
            com.jalravia.locate.share.position.R.attr.az,
            com.jalravia.locate.share.position.R.attr.bs,
            com.ironsource.adapters.pangle.R.attr.backgroundTint,
            com.ironsource.adapters.pangle.R.attr.backgroundTintMode,
            com.ironsource.adapters.pangle.R.attr.elevation,
            com.jalravia.locate.share.position.R.attr.vb,
            com.jalravia.locate.share.position.R.attr.a0e,
            com.jalravia.locate.share.position.R.attr.a0m
    };
    /**
     * Twenty-seven position-package ids from a33 to a3u, with no platform entries.
     */
    public static final int[] textAppearanceAttrs2 = {
            com.jalravia.locate.share.position.R.attr.a33,
            com.jalravia.locate.share.position.R.attr.a34,
            com.jalravia.locate.share.position.R.attr.a35,
            com.jalravia.locate.share.position.R.attr.a36,
            com.jalravia.locate.share.position.R.attr.a37,
            com.jalravia.locate.share.position.R.attr.a38,
            com.jalravia.locate.share.position.R.attr.a39,
            com.jalravia.locate.share.position.R.attr.a3_,
            com.jalravia.locate.share.position.R.attr.a3a,
            com.jalravia.locate.share.position.R.attr.a3b,
            com.jalravia.locate.share.position.R.attr.a3c,
            com.jalravia.locate.share.position.R.attr.a3d,
            com.jalravia.locate.share.position.R.attr.a3e,
            com.jalravia.locate.share.position.R.attr.a3f,
            com.jalravia.locate.share.position.R.attr.a3g,
            com.jalravia.locate.share.position.R.attr.a3h,
            com.jalravia.locate.share.position.R.attr.a3i,
            com.jalravia.locate.share.position.R.attr.a3j,
            com.jalravia.locate.share.position.R.attr.a3k,
            com.jalravia.locate.share.position.R.attr.a3l,
            com.jalravia.locate.share.position.R.attr.a3m,
            com.jalravia.locate.share.position.R.attr.a3n,
            com.jalravia.locate.share.position.R.attr.a3p,
            com.jalravia.locate.share.position.R.attr.a3q,
            com.jalravia.locate.share.position.R.attr.a3s,
            com.jalravia.locate.share.position.R.attr.a3t,
            com.jalravia.locate.share.position.R.attr.a3u
    };
    /**
     * Sixteen ids: twelve platform text and shadow attributes ending with textFontWeight, then
     * four from the adapters package (fontFamily, fontVariationSettings, textAllCaps, textLocale).
     */
    public static final int[] fontFamilyAttrs = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            com.ironsource.adapters.pangle.R.attr.fontFamily,
            com.ironsource.adapters.pangle.R.attr.fontVariationSettings,
            com.ironsource.adapters.pangle.R.attr.textAllCaps,
            com.ironsource.adapters.pangle.R.attr.textLocale
    };
    /**
     * One position-package id, a5c.
     */
    public static final int[] labelAttrs = {
            com.jalravia.locate.share.position.R.attr.a5c
    };
    /**
     * Seventy-two ids, the largest array here: seven platform attributes (enabled, textColorHint,
     * maxWidth, minWidth, hint, maxEms, minEms) followed by sixty-five position-package ids.
     */
    public static final int[] textInputAttrs = {
            android.R.attr.enabled,
            android.R.attr.textColorHint,
            android.R.attr.maxWidth,
            android.R.attr.minWidth,
            android.R.attr.hint,
            android.R.attr.maxEms,
            android.R.attr.minEms,
            com.jalravia.locate.share.position.R.attr.ct,
            com.jalravia.locate.share.position.R.attr.cu,
            com.jalravia.locate.share.position.R.attr.cv,
            com.jalravia.locate.share.position.R.attr.cw,
            com.jalravia.locate.share.position.R.attr.cx,
            com.jalravia.locate.share.position.R.attr.cy,
            com.jalravia.locate.share.position.R.attr.cz,
            com.jalravia.locate.share.position.R.attr.d0,
            com.jalravia.locate.share.position.R.attr.d1,
            com.jalravia.locate.share.position.R.attr.d2,
            com.jalravia.locate.share.position.R.attr.d3,
            com.jalravia.locate.share.position.R.attr.iw,
            com.jalravia.locate.share.position.R.attr.ix,
            com.jalravia.locate.share.position.R.attr.iy,
            com.jalravia.locate.share.position.R.attr.iz,
            com.jalravia.locate.share.position.R.attr.j0,
            com.jalravia.locate.share.position.R.attr.j1,
            com.jalravia.locate.share.position.R.attr.l1,
            com.jalravia.locate.share.position.R.attr.l2,
            com.jalravia.locate.share.position.R.attr.l3,
            com.jalravia.locate.share.position.R.attr.l4,
            com.jalravia.locate.share.position.R.attr.l5,
            com.jalravia.locate.share.position.R.attr.l6,
            com.jalravia.locate.share.position.R.attr.l7,
            com.jalravia.locate.share.position.R.attr.l8,
            com.jalravia.locate.share.position.R.attr.le,
            com.jalravia.locate.share.position.R.attr.lf,
            com.jalravia.locate.share.position.R.attr.lg,
            com.jalravia.locate.share.position.R.attr.lh,
            com.jalravia.locate.share.position.R.attr.li,
            com.jalravia.locate.share.position.R.attr.lj,
            com.jalravia.locate.share.position.R.attr.ll,
            com.jalravia.locate.share.position.R.attr.lm,
            com.jalravia.locate.share.position.R.attr.lq,
            com.jalravia.locate.share.position.R.attr.od,
            com.jalravia.locate.share.position.R.attr.oe,
            com.jalravia.locate.share.position.R.attr.of,
            com.jalravia.locate.share.position.R.attr.og,
            com.jalravia.locate.share.position.R.attr.om,
            com.jalravia.locate.share.position.R.attr.on,
            com.jalravia.locate.share.position.R.attr.oo,
            com.jalravia.locate.share.position.R.attr.op,
            com.jalravia.locate.share.position.R.attr.y7,
            com.jalravia.locate.share.position.R.attr.y8,
            com.jalravia.locate.share.position.R.attr.y9,
            com.jalravia.locate.share.position.R.attr.y_,
            com.jalravia.locate.share.position.R.attr.ya,
            com.jalravia.locate.share.position.R.attr.yk,
            com.jalravia.locate.share.position.R.attr.yl,
            com.jalravia.locate.share.position.R.attr.ym,
            com.jalravia.locate.share.position.R.attr.yy,
            com.jalravia.locate.share.position.R.attr.yz,
            com.jalravia.locate.share.position.R.attr.z0,
            com.jalravia.locate.share.position.R.attr.a0e,
            com.jalravia.locate.share.position.R.attr.a0m,
            com.jalravia.locate.share.position.R.attr.a1z,
            com.jalravia.locate.share.position.R.attr.a20,
            com.jalravia.locate.share.position.R.attr.a21,
            com.jalravia.locate.share.position.R.attr.a22,
            com.jalravia.locate.share.position.R.attr.a23,
            com.jalravia.locate.share.position.R.attr.a24,
            com.jalravia.locate.share.position.R.attr.a25,
            com.jalravia.locate.share.position.R.attr.a2v,
            com.jalravia.locate.share.position.R.attr.a2w,
            com.jalravia.locate.share.position.R.attr.a2x
    };
    /**
     * Platform textAppearance followed by two position-package ids, l_ and la.
     */
    public static final int[] textAttrs = {
            android.R.attr.textAppearance,
            com.jalravia.locate.share.position.R.attr.l_,
            com.jalravia.locate.share.position.R.attr.la

    };

    /**
     * Calls onStart right away and keeps no reference, so the listener never receives onStop or
     * onDestroy from this object; adding the same listener twice calls onStart twice.
     */
    @Override
    public void addListener(LifecycleListener lifecycleListener) {
        lifecycleListener.onStart();
    }

    /**
     * addListener stores nothing, so there is nothing to remove.
     */
    @Override
    public void removeListener(LifecycleListener lifecycleListener) {

    }
    /**
     * Each call reads afresh: the value from ga_2.t.zza().zzx() is narrowed to int by the cast and
     * boxed as an Integer, so a wider numeric value is truncated.
     */
    @Override
    public Object getFlagValue() {
        List list = FlagList.values;
        int index = (int) ga_2.t.zza().zzx();
        return index;
    }
    // Returns the state held by a wrapper, or the object itself when it holds none.
    public static final Object unwrap(Object state) {
        // Only one layer is peeled: a Wrapper holding another Wrapper returns the inner Wrapper
        // unchanged.
        Wrapper value = state instanceof Wrapper ? (Wrapper)state : null;
        if (value != null) {
            state = value.value;
            // A Wrapper with a null value is returned itself, not null; e.g. a Wrapper whose value
            // is "x" gives "x", a Wrapper with null gives the wrapper, and unwrap(null) gives null
            // since null is no instance of Wrapper.
            if (state == null) {
                state = value;
            }
        }
        return state;
    }

}
