/*
 * Keeps a cipher's working values as plain long fields with package access and no methods, so code
 * in package unnamed reads and writes them directly rather than through accessors. The values fall
 * into four families by name prefix, s, w, word_ and x, each declared in a single statement.
 * Because the fields are separate variables and not arrays, no loop can step through a family, and
 * every use names its word.
 */
package unnamed;

/**
 * The words that the five BlockTransform classes read and rewrite in place, each a 64-bit lane
 * set. Every word starts at 0; a state is shared by reference between the transforms given it.
 */
final class CipherState {
    /**
     * Each word is a signed 64-bit long: addition and multiplication wrap modulo 2^64 without any
     * exception, >> copies the sign bit while >>> shifts in zeros, and shift distances are taken
     * modulo 64.
     */
    long s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19,
        s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36, s37,
        s38, s39, s40, s41, s42, s43, s44, s45, s46, s47, s48, s49, s50, s51, s52, s53, s54, s55,
        s56, s57, s58, s59, s60, s61, s62, s63, s64, s65, s66, s67, s68, s69, s70, s71, s72, s73,
        s74, s75, s76, s77, s78, s79, s80, s81, s82, s83, s84, s85, s86, s87, s88, s89, s90, s91,
        s92, s93, s94, s95, s96, s97, s98, s99, s100, s101, s102, s103, s104, s105, s106, s107,
        s108, s109, s110, s111, s112, s113, s114, s115, s116, s117, s118, s119, s120, s121, s122,
        s123, s124, s125, s126, s127, s128, s129, s130, s131, s132, s133, s134, s135, s136, s137,
        s138, s139, s140, s141, s142, s143, s144, s145, s146, s147, s148, s149, s150, s151, s152,
        s153, s154, s155, s156, s157, s158, s159, s161, s162, s163, s164, s165, s166, s168, s169,
        s170, s171, s172, s173, s175, s176, s177, s179, s180, s181, s182, s183, s184, s185, s186,
        s187, s188, s189, s190, s191, s192, s193, s194;
    /**
     * Renaming or removing a word here breaks every class in the package that names it, and the
     * compiler reports each such use.
     */
    long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19,
        w20, w22, w23, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39,
        w40, w41, w43, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59,
        w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77,
        w78, w79, w80, w81, w82, w85, w86, w87, w88, w89, w91, w92, w93, w94, w95, w96, w97, w98,
        w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w110, w111, w112, w113, w114,
        w115, w116, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130,
        w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145,
        w146, w147, w149, w150, w151, w152, w153, w154, w155, w157, w158, w159, w160, w161, w162,
        w163, w164;
    /**
     * These names carry no numeric order; a word_ field is found only by its exact name, case
     * included, since word_a and word_A are different fields.
     */
    long word_A, word_B, word_C, word_D, word_E, word_F, word_H, word_I, word_J, word_K, word_L,
        word_M, word_N, word_O, word_P, word_Q, word_R, word_S, word_T, word_V, word_W, word_X,
        word_Y, word_Z, word_a, word_aA, word_aD, word_aE, word_aF, word_aG, word_aH, word_aI,
        word_aJ, word_aK, word_aL, word_aM, word_aN, word_aO, word_aP, word_aQ, word_aR, word_aS,
        word_aT, word_aU, word_aV, word_aW, word_aX, word_aY, word_aa, word_ab, word_ad, word_ae,
        word_af, word_ag, word_ai, word_al, word_am, word_an, word_ao, word_ap, word_aq, word_ar,
        word_as, word_at, word_au, word_av, word_aw, word_ay, word_b, word_bA, word_bB, word_bC,
        word_bD, word_bE, word_bF, word_bG, word_bH, word_bI, word_bJ, word_bK, word_bL, word_bM,
        word_bN, word_bO, word_bQ, word_bR, word_bS, word_bT, word_bU, word_bV, word_bX, word_bY,
        word_bZ, word_ba, word_bb, word_be, word_bf, word_bg, word_bh, word_bi, word_bj, word_bk,
        word_bl, word_bn, word_bo, word_bp, word_br, word_bs, word_bt, word_bu, word_bv, word_bw,
        word_bx, word_by, word_c, word_cA, word_cB, word_cC, word_cD, word_cE, word_cF, word_ca,
        word_cb, word_cc, word_ce, word_cf, word_cg, word_ch, word_ci, word_cj, word_ck, word_cl,
        word_cm, word_cp, word_cq, word_cr, word_cs, word_ct, word_cu, word_cv, word_cw, word_cx,
        word_cy, word_cz, word_d, word_e, word_f, word_g, word_h, word_i, word_k, word_l, word_m,
        word_n, word_o, word_p, word_r, word_s, word_t, word_u, word_v, word_x, word_y;
    /**
     * A state has no reset, so starting again from all zeros means making a new CipherState; the
     * fields keep whatever the last round wrote.
     */
    long x0, x1, x2, x3, x4, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, x16, x17, x18, x19, x21,
        x22, x23, x24, x25, x26, x27, x29, x30, x31, x32, x33, x34, x35, x36, x37, x38, x39, x40,
        x41, x42, x43, x44, x45, x46, x47, x48, x50, x51, x52, x53, x54, x55, x56, x57, x58, x59,
        x60, x61, x62, x63, x64, x65, x66, x67, x68, x69, x70, x71, x72, x73, x74, x75, x76, x77,
        x78, x79, x80, x81, x82, x83, x85, x86, x87, x88, x89, x90, x91, x92, x93, x94, x95, x96,
        x97, x98, x99, x100, x101, x102, x103, x104, x105, x106, x107, x108, x109, x110, x111,
        x112, x113, x114, x115, x116, x117, x118, x119, x120, x121, x122, x124, x125, x126, x127,
        x128, x129, x130, x131, x132, x133, x134, x136, x137, x138, x139, x140, x141, x142, x143,
        x144, x145, x146, x147, x148, x149, x150, x151, x152, x153, x154, x155, x156, x157, x158,
        x159, x160, x161, x162, x163, x164, x165, x166, x167, x168, x169, x170, x171, x172, x173,
        x174, x175, x176, x177, x178, x179, x180, x181, x182, x183, x184, x185, x186, x187, x188;
}
