/*
 * Mixes a shared CipherState in place: the constructor keeps one state object, and each transform
 * call runs a single straight-line sequence of AND, OR, XOR and NOT assignments over that object's
 * word fields. The sequence runs in chained stages. In each stage a few words are folded with XOR
 * into one accumulated word, and that freshly updated word then gates a run of derived temporaries
 * that feed the next accumulation. No statement shifts or adds, so each bit position of a result
 * depends only on the same bit position of the words it reads. Many fields act both as persistent
 * inputs and as scratch, so the exact statement order decides which value each read sees.
 */
package unnamed;

/**
 * Keeps no data of its own apart from the one CipherState reference, so every effect of transform
 * lands in that object. Two mixers built on the same state, or concurrent calls, work on the same
 * words, and this class adds no synchronisation.
 */
final class StateMixer implements BlockTransform
{
    /**
     * Assigned only by the constructor in the shown code. If it is null, transform throws
     * NullPointerException on its first field read, before any word has been changed.
     */
    private CipherState state;

    /**
     * Stores the caller's object reference itself, so the words the caller sets before transform
     * are the inputs, and the words it reads afterwards are the results.
     */
    StateMixer(CipherState state)
    {
        this.state = state;
    }

    // Runs one fixed sequence of bitwise steps over the shared state words; the byte arrays are not read or written.
    @Override
    public final void transform(byte[] in, byte[] out)
    {
        // These four steps compute b = ((bJ ^ (A & ao)) | Q) & ~bu. With 4-bit samples A=1100,
        // ao=1010, bJ=0001, Q=0100 and bu=0001, the steps give 1000, 1001, 1101, then 1100. b is
        // combined with bO just below and then held unchanged until it is XORed into bJ, just
        // before v is updated.
        state.word_b = (state.word_A & state.word_ao);
        state.word_b = (state.word_bJ ^ state.word_b);
        state.word_b = (state.word_b | state.word_Q);
        state.word_b = (state.word_b & ~state.word_bu);
        // cv = Y ^ (A & ~e) is folded into the incoming bO, and that bO is folded into b. The
        // updated bO is read only for b; it is then overwritten with scratch from H and f.
        state.word_cv = (state.word_A & ~state.word_e);
        state.word_cv = (state.word_Y ^ state.word_cv);
        state.word_bO = (state.word_cv ^ state.word_bO);
        state.word_b = (state.word_bO ^ state.word_b);
        // cz becomes cC ^ (A & ~cz), using its own incoming value, and the chain then updates bI
        // and cs. bI is overwritten on the very next step, so its folded value lives only long
        // enough to reach cs. Moving that reassignment earlier would change cs.
        state.word_cz = (state.word_A & ~state.word_cz);
        state.word_cz = (state.word_cC ^ state.word_cz);
        state.word_bI = (state.word_cz ^ state.word_bI);
        state.word_cs = (state.word_bI ^ state.word_cs);
        state.word_bI = (state.word_A & ~state.word_e);
        state.word_bI = (state.word_ao ^ state.word_bI);
        state.word_aW = (state.word_bI ^ state.word_aW);
        state.word_bS = (state.word_aW ^ state.word_bS);
        state.word_aW = (state.word_A & ~state.word_Y);
        state.word_S = (state.word_aW ^ state.word_S);
        state.word_am = (state.word_S ^ state.word_am);
        state.word_bJ = (state.word_A & state.word_bJ);
        state.word_bJ = (state.word_cy ^ state.word_bJ);
        state.word_cm = (state.word_bJ ^ state.word_cm);
        state.word_bJ = (state.word_Q & state.word_bJ);
        state.word_bJ = (state.word_at ^ state.word_bJ);
        // cE becomes cm ^ (bu | (bx ^ (Q & ~(cE ^ A)))). It needs the cm that was just updated
        // from bJ, so it must stay after that step. bx is still its incoming value here; it is
        // first rewritten after f changes.
        state.word_cE = (state.word_cE ^ state.word_A);
        state.word_cE = (state.word_Q & ~state.word_cE);
        state.word_cE = (state.word_bx ^ state.word_cE);
        state.word_cE = (state.word_bu | state.word_cE);
        state.word_cE = (state.word_cm ^ state.word_cE);
        // Folds bs, by, aX and aE into f as a running XOR. by becomes bs^by, aX becomes bs^by^aX,
        // aE becomes bs^by^aX^aE, and f ends as the XOR of all five incoming values. The three
        // partial sums are overwritten right below, so only f keeps the result.
        state.word_by = (state.word_bs ^ state.word_by);
        state.word_aX = (state.word_by ^ state.word_aX);
        state.word_aE = (state.word_aX ^ state.word_aE);
        state.word_f = (state.word_aE ^ state.word_f);
        // Derives masks from the new f, v and L: aE = v|f and aX = L|v|f. by = (v|f) & ~v is the
        // same as f & ~v; for f=1100 and v=1010 the OR is 1110 and by is 0100. aE is then reduced
        // to f ^ ((v|f) & ~L).
        state.word_aE = (state.word_v | state.word_f);
        state.word_aX = (state.word_L | state.word_aE);
        state.word_by = (state.word_aE & ~state.word_v);
        state.word_aE = (state.word_aE & ~state.word_L);
        state.word_aE = (state.word_f ^ state.word_aE);
        // bs is reused here as f & v. Every read of this value, for cm, by, bx, at and cy, happens
        // before bs is replaced by bY & ~f, so none of these statements can move below that
        // replacement.
        state.word_bs = (state.word_f & state.word_v);
        state.word_cm = (state.word_L | state.word_bs);
        state.word_cm = (state.word_by ^ state.word_cm);
        // cj absorbs cm = (f & ~v) ^ (L | (f & v)). cj is not read again until it is XORed into aE
        // further down.
        state.word_cj = (state.word_cm ^ state.word_cj);
        // by = bs ^ (L | bs) reduces to L & ~bs, because the XOR removes the bits of bs that the
        // OR added. For bs=1010 and L=0110, this is 1110 ^ 1010 = 0100.
        state.word_by = (state.word_L | state.word_bs);
        state.word_by = (state.word_bs ^ state.word_by);
        state.word_bx = (state.word_bs & ~state.word_L);
        state.word_at = (state.word_L | state.word_bs);
        state.word_at = (state.word_D & state.word_at);
        // cy = bs ^ (bs & ~L) keeps only the bits of bs that L also has, which is bs & L. With
        // bs=1010 and L=0110, bs & ~L is 1000 and cy is 0010; cy is then narrowed to D & ~0010.
        state.word_cy = (state.word_bs & ~state.word_L);
        state.word_cy = (state.word_bs ^ state.word_cy);
        state.word_cy = (state.word_D & ~state.word_cy);
        // bs now becomes bY & ~f, and X becomes br | (bs ^ X). S is set to bs ^ (H & ~bs), which
        // equals bs | H because the two operands share no set bits, and S is then masked with ~br.
        state.word_bs = (state.word_bY & ~state.word_f);
        state.word_X = (state.word_bs ^ state.word_X);
        state.word_X = (state.word_br | state.word_X);
        state.word_S = (state.word_H & ~state.word_bs);
        state.word_S = (state.word_bs ^ state.word_S);
        state.word_S = (state.word_S & ~state.word_br);
        // aW = f ^ (H & ~bs) is folded into X, and aW is then reset to H & ~bs alone. That plain
        // form is the one later XORed with aN, so the reset must stay after the X update.
        state.word_aW = (state.word_H & ~state.word_bs);
        state.word_aW = (state.word_f ^ state.word_aW);
        state.word_X = (state.word_aW ^ state.word_X);
        state.word_aW = (state.word_H & ~state.word_bs);
        // bI = f | bs feeds four results before it changes: ao (with br masked off), C, and cz =
        // bI ^ H. bI then becomes bs ^ (H & bI), which cC takes with br masked off.
        state.word_bI = (state.word_f | state.word_bs);
        state.word_ao = (state.word_bI & ~state.word_br);
        state.word_C = (state.word_bI ^ state.word_C);
        state.word_cz = (state.word_bI ^ state.word_H);
        state.word_bI = (state.word_H & state.word_bI);
        state.word_bI = (state.word_bs ^ state.word_bI);
        state.word_cC = (state.word_bI & ~state.word_br);
        // bO becomes H & ~f and keeps that value until X is rebuilt from aR. cv = Z | (cz ^ (br |
        // bO)) still sees cz as (f|bs) ^ H; cz becomes f ^ v only on the next statement.
        state.word_bO = (state.word_H & ~state.word_f);
        state.word_cv = (state.word_br | state.word_bO);
        state.word_cv = (state.word_cz ^ state.word_cv);
        state.word_cv = (state.word_Z | state.word_cv);
        // With cz = f ^ v, aa is f ^ (cz & ~L) and ck is aG & ~(aE ^ (D & ~cz)). aX still holds
        // L|v|f from above; it is XORed with cz, masked by D, and combined with aa.
        state.word_cz = (state.word_f ^ state.word_v);
        state.word_aa = (state.word_cz & ~state.word_L);
        state.word_aa = (state.word_f ^ state.word_aa);
        state.word_ck = (state.word_D & ~state.word_cz);
        state.word_ck = (state.word_aE ^ state.word_ck);
        state.word_ck = (state.word_aG & ~state.word_ck);
        state.word_aX = (state.word_cz ^ state.word_aX);
        state.word_aX = (state.word_D & ~state.word_aX);
        state.word_aX = (state.word_aa ^ state.word_aX);
        // aa is rebuilt as v ^ (cz & ~L) and used twice as D & ~aa. The first use builds aE with
        // f, aG and cj; the second builds a new aa with by and aG. The second use overwrites aa,
        // so aE must be computed first.
        state.word_aa = (state.word_cz & ~state.word_L);
        state.word_aa = (state.word_v ^ state.word_aa);
        state.word_aE = (state.word_D & ~state.word_aa);
        state.word_aE = (state.word_f ^ state.word_aE);
        state.word_aE = (state.word_aG & state.word_aE);
        state.word_aE = (state.word_cj ^ state.word_aE);
        state.word_aa = (state.word_D & ~state.word_aa);
        state.word_aa = (state.word_by ^ state.word_aa);
        state.word_aa = (state.word_aG & ~state.word_aa);
        state.word_by = (state.word_D & ~state.word_cz);
        state.word_by = (state.word_cm ^ state.word_by);
        state.word_by = (state.word_aG & state.word_by);
        state.word_by = (state.word_aX ^ state.word_by);
        state.word_aX = (state.word_br | state.word_by);
        state.word_by = (state.word_by & state.word_br);
        // The XOR chain through bx, cy and ck feeds two results that br gates in opposite ways.
        // Per bit, where br is 1, cy gets ~aE and ck gets aE ^ ck. Where br is 0, cy gets aE ^ ck
        // and ck gets aE. be is then updated from cy, and ci from ck.
        state.word_bx = (state.word_cz ^ state.word_bx);
        state.word_cy = (state.word_bx ^ state.word_cy);
        state.word_ck = (state.word_cy ^ state.word_ck);
        state.word_cy = (state.word_br | state.word_ck);
        state.word_cy = (state.word_aE ^ state.word_cy);
        state.word_be = (state.word_cy ^ state.word_be);
        // cy is reset to aP ^ be, using the be just updated. This cy is not read again until it is
        // XORed into cg near the end of the method.
        state.word_cy = (state.word_aP ^ state.word_be);
        state.word_ck = (state.word_br & state.word_ck);
        state.word_ck = (state.word_aE ^ state.word_ck);
        state.word_ci = (state.word_ck ^ state.word_ci);
        // The new ci gates four updates. bp becomes bB ^ (ci & bp) and goes into P; g becomes cr ^
        // (ci & ~g) and goes into aG; ag becomes cq ^ (ci & ~ag) and goes into F; aF becomes cq ^
        // (aF & ~ci) ^ bY. bB, cr, g and ag are each read before being reassigned from M and ci.
        state.word_bp = (state.word_ci & state.word_bp);
        state.word_bp = (state.word_bB ^ state.word_bp);
        state.word_P = (state.word_bp ^ state.word_P);
        state.word_bp = (state.word_ci ^ state.word_M);
        state.word_bB = (state.word_M & state.word_ci);
        state.word_g = (state.word_ci & ~state.word_g);
        state.word_g = (state.word_cr ^ state.word_g);
        state.word_aG = (state.word_g ^ state.word_aG);
        state.word_g = (state.word_M & ~state.word_ci);
        state.word_cr = (state.word_M & ~state.word_ci);
        state.word_ag = (state.word_ci & ~state.word_ag);
        state.word_ag = (state.word_cq ^ state.word_ag);
        state.word_F = (state.word_ag ^ state.word_F);
        state.word_ag = (state.word_M & state.word_ci);
        state.word_aF = (state.word_aF & ~state.word_ci);
        state.word_aF = (state.word_cq ^ state.word_aF);
        state.word_aF = (state.word_aF ^ state.word_bY);
        state.word_at = (state.word_bx ^ state.word_at);
        state.word_aa = (state.word_at ^ state.word_aa);
        state.word_aX = (state.word_aa ^ state.word_aX);
        state.word_I = (state.word_aX ^ state.word_I);
        state.word_bS = (state.word_I & state.word_bS);
        state.word_bS = (state.word_aq ^ state.word_bS);
        state.word_cf = (state.word_bS ^ state.word_cf);
        // cs and cE are read here, and aw two steps later, with their earlier values. All three
        // are then overwritten with V & F, so these reads must come before those copies.
        state.word_cs = (state.word_I & state.word_cs);
        state.word_cs = (state.word_cE ^ state.word_cs);
        state.word_h = (state.word_cs ^ state.word_h);
        state.word_am = (state.word_I & ~state.word_am);
        state.word_am = (state.word_aw ^ state.word_am);
        state.word_V = (state.word_am ^ state.word_V);
        // am, aw, cs and cE all start from the same value, V & F. Each is later combined with a
        // different word (bZ, cl, aW and N respectively), so they diverge.
        state.word_am = (state.word_V & state.word_F);
        state.word_aw = (state.word_V & state.word_F);
        state.word_cs = (state.word_V & state.word_F);
        state.word_cE = (state.word_V & state.word_F);
        // bJ = b ^ (I & ~bJ) joins the bJ narrowed from Q and at with the b from the top of the
        // method. v absorbs the result, and bJ is reset to aG | v, which is read again when bk
        // from f and v is XORed into it.
        state.word_bJ = (state.word_I & ~state.word_bJ);
        state.word_bJ = (state.word_b ^ state.word_bJ);
        state.word_v = (state.word_bJ ^ state.word_v);
        state.word_bJ = (state.word_aG | state.word_v);
        // bT absorbs aa ^ by and then gates a run of updates in which c acts as a mask. bk, ct, cl
        // and bG are ORed with c; ai and aT are cleared where c is set; aQ is kept only where c is
        // set; ae becomes c | (t & ~bT).
        state.word_by = (state.word_aa ^ state.word_by);
        state.word_bT = (state.word_by ^ state.word_bT);
        // bk and cp are both read here with their incoming values. cp is rebuilt as aD ^ (bT | cp)
        // only afterwards, and that rebuilt cp is XORed into both bk and aQ.
        state.word_bk = (state.word_bk & state.word_bT);
        state.word_bk = (state.word_cp ^ state.word_bk);
        state.word_ai = (state.word_ai & state.word_bT);
        state.word_ai = (state.word_aT ^ state.word_ai);
        state.word_ai = (state.word_ai & ~state.word_c);
        state.word_ai = (state.word_bk ^ state.word_ai);
        state.word_bk = (state.word_bT & ~state.word_aD);
        state.word_bk = (state.word_ct ^ state.word_bk);
        state.word_bk = (state.word_bk | state.word_c);
        state.word_ct = (state.word_bT & ~state.word_bM);
        state.word_ct = (state.word_t ^ state.word_ct);
        state.word_ct = (state.word_ct | state.word_c);
        state.word_aQ = (state.word_bT & ~state.word_aQ);
        state.word_aQ = (state.word_bM ^ state.word_aQ);
        state.word_aQ = (state.word_c & state.word_aQ);
        state.word_ae = (state.word_ae & state.word_bT);
        state.word_ae = (state.word_O ^ state.word_ae);
        state.word_cp = (state.word_bT | state.word_cp);
        state.word_cp = (state.word_aD ^ state.word_cp);
        state.word_bk = (state.word_cp ^ state.word_bk);
        state.word_aQ = (state.word_cp ^ state.word_aQ);
        // aY is folded with bT and then into ct. t is read with its incoming value for ct and ae
        // before t itself becomes t ^ bT, and aT is built from that new t.
        state.word_aY = (state.word_aY ^ state.word_bT);
        state.word_ct = (state.word_aY ^ state.word_ct);
        state.word_cl = (state.word_bT & state.word_cl);
        state.word_cl = (state.word_aT ^ state.word_cl);
        state.word_cl = (state.word_cl | state.word_c);
        state.word_cl = (state.word_ae ^ state.word_cl);
        state.word_ae = (state.word_t & ~state.word_bT);
        state.word_ae = (state.word_c | state.word_ae);
        state.word_aT = (state.word_bT & ~state.word_aT);
        state.word_aT = (state.word_aR ^ state.word_aT);
        state.word_ae = (state.word_aT ^ state.word_ae);
        state.word_aT = (state.word_bT & ~state.word_y);
        state.word_aT = (state.word_au ^ state.word_aT);
        state.word_aT = (state.word_aT & ~state.word_c);
        state.word_t = (state.word_t ^ state.word_bT);
        state.word_aT = (state.word_t ^ state.word_aT);
        // bG = c | (cc ^ (bT & ~bG)) is combined with cB = cD ^ (bT & cB). cc and cD are read here
        // before both are reassigned from H, f and bY just below.
        state.word_bG = (state.word_bT & ~state.word_bG);
        state.word_bG = (state.word_cc ^ state.word_bG);
        state.word_bG = (state.word_c | state.word_bG);
        state.word_cB = (state.word_bT & state.word_cB);
        state.word_cB = (state.word_cD ^ state.word_cB);
        state.word_bG = (state.word_cB ^ state.word_bG);
        // cB and cD both start as H & ~f. cD then XORs in bs, which still holds bY & ~f, and is
        // masked with ~br. cc is set to bY | f, and three words take H & ~cc: t keeps it as is, au
        // XORs it with bs, and bs XORs it with cc, which gives cc | H.
        state.word_cB = (state.word_H & ~state.word_f);
        state.word_cD = (state.word_H & ~state.word_f);
        state.word_cD = (state.word_bs ^ state.word_cD);
        state.word_cD = (state.word_cD & ~state.word_br);
        state.word_cc = (state.word_bY | state.word_f);
        state.word_t = (state.word_H & ~state.word_cc);
        state.word_au = (state.word_H & ~state.word_cc);
        state.word_au = (state.word_bs ^ state.word_au);
        state.word_bs = (state.word_H & ~state.word_cc);
        state.word_bs = (state.word_cc ^ state.word_bs);
        // cc is narrowed to bY & f, and aR is set to f & ~bY. cD becomes X ^ (Z | (aR ^ cD)), so X
        // is read before it is rebuilt. The rebuild uses aR ^ (H & ~aR), which equals aR | H.
        state.word_cc = (state.word_bY & state.word_f);
        state.word_aR = (state.word_f & ~state.word_bY);
        state.word_cD = (state.word_aR ^ state.word_cD);
        state.word_cD = (state.word_Z | state.word_cD);
        state.word_cD = (state.word_X ^ state.word_cD);
        state.word_X = (state.word_H & ~state.word_aR);
        state.word_X = (state.word_aR ^ state.word_X);
        state.word_X = (state.word_br & ~state.word_X);
        state.word_X = (state.word_bO ^ state.word_X);
        state.word_X = (state.word_Z | state.word_X);
        // bO = f & ~aR reduces to f & bY, since aR holds only the bits of f where bY is clear. For
        // f=1100 and bY=1010, aR is 0100 and bO is 1000. bO then feeds aY (with br) and aN, and
        // through aN it feeds cv.
        state.word_bO = (state.word_f & ~state.word_aR);
        state.word_aY = (state.word_br | state.word_bO);
        state.word_aN = (state.word_bO ^ state.word_aN);
        state.word_cv = (state.word_aN ^ state.word_cv);
        // aN becomes aR ^ (H & aR), which is aR & ~H, and through br and Z it gates cp, ao and a
        // new bO. The bI XORed into bO is the one left from the H-and-bs step.
        state.word_aN = (state.word_H & state.word_aR);
        state.word_aN = (state.word_aR ^ state.word_aN);
        state.word_cp = (state.word_aN & state.word_br);
        state.word_cp = (state.word_bO ^ state.word_cp);
        state.word_cp = (state.word_Z | state.word_cp);
        state.word_ao = (state.word_aN ^ state.word_ao);
        state.word_ao = (state.word_Z | state.word_ao);
        state.word_bO = (state.word_br | state.word_aN);
        state.word_bO = (state.word_bI ^ state.word_bO);
        state.word_cp = (state.word_bO ^ state.word_cp);
        state.word_aY = (state.word_aN ^ state.word_aY);
        state.word_aY = (state.word_aY & ~state.word_Z);
        // aN is reset to bY ^ f and folded into aW, which still holds H & ~bs. The stage ends by
        // gating the combined value with bt, XORing it with cp, and folding the result into bF. aN
        // keeps bY ^ f until the final statement replaces it.
        state.word_aN = (state.word_bY ^ state.word_f);
        state.word_aW = (state.word_aN ^ state.word_aW);
        state.word_aW = (state.word_aW & ~state.word_br);
        state.word_aW = (state.word_bs ^ state.word_aW);
        state.word_aY = (state.word_aW ^ state.word_aY);
        state.word_aY = (state.word_bt & ~state.word_aY);
        state.word_aY = (state.word_cp ^ state.word_aY);
        state.word_bF = (state.word_aY ^ state.word_bF);
        state.word_aY = (state.word_A & state.word_bF);
        state.word_aY = (state.word_aY & ~state.word_I);
        state.word_aY = (state.word_bb | state.word_aY);
        state.word_cp = (state.word_k ^ state.word_bF);
        state.word_aW = (state.word_A & state.word_cp);
        state.word_bs = (state.word_cp ^ state.word_A);
        state.word_bO = (state.word_k & ~state.word_bF);
        state.word_bI = (state.word_A & state.word_bO);
        state.word_bI = (state.word_k ^ state.word_bI);
        state.word_aD = (state.word_bI | state.word_I);
        state.word_aD = (state.word_k ^ state.word_aD);
        state.word_aD = (state.word_bb | state.word_aD);
        // bM = A & bO is read twice through I & ~bM, for by and for aa. Only after those reads is
        // it replaced by I & bM and rebuilt as aa ^ ((A ^ (I & bM)) & ~bb).
        state.word_bM = (state.word_A & state.word_bO);
        state.word_by = (state.word_I & ~state.word_bM);
        state.word_by = (state.word_k ^ state.word_by);
        state.word_aa = (state.word_I & ~state.word_bM);
        state.word_aa = (state.word_cp ^ state.word_aa);
        state.word_bM = (state.word_I & state.word_bM);
        state.word_bM = (state.word_A ^ state.word_bM);
        state.word_bM = (state.word_bM & ~state.word_bb);
        state.word_bM = (state.word_aa ^ state.word_bM);
        state.word_aa = (state.word_A & ~state.word_bO);
        state.word_aa = (state.word_bF ^ state.word_aa);
        state.word_b = (state.word_A & ~state.word_bF);
        state.word_b = (state.word_bF ^ state.word_b);
        state.word_bS = (state.word_b & ~state.word_I);
        state.word_bS = (state.word_A ^ state.word_bS);
        state.word_bS = (state.word_bb | state.word_bS);
        state.word_b = (state.word_b & ~state.word_I);
        // ct = aQ ^ (bF & ~ct) uses the ct and aQ left by the bT stage and is folded into L. ct
        // and aQ are then reset from h and L, as h ^ L and h & L.
        state.word_ct = (state.word_bF & ~state.word_ct);
        state.word_ct = (state.word_aQ ^ state.word_ct);
        state.word_L = (state.word_ct ^ state.word_L);
        state.word_ct = (state.word_h ^ state.word_L);
        state.word_aQ = (state.word_h & state.word_L);
        // aq = L & ~(h & L) equals L & ~h, the same value aX gets next. bx = (h | L) & ~L likewise
        // equals h & ~L, the value cq gets. Each copy is later combined with different words, so
        // they diverge.
        state.word_aq = (state.word_L & ~state.word_aQ);
        state.word_aX = (state.word_L & ~state.word_h);
        state.word_at = (state.word_h | state.word_L);
        state.word_bx = (state.word_at & ~state.word_L);
        state.word_cq = (state.word_h & ~state.word_L);
        // cl = bk ^ (bF & ~cl) is folded into aL while bk still holds its bT-stage value. bk is
        // reset to k | bF only a few steps later.
        state.word_cl = (state.word_bF & ~state.word_cl);
        state.word_cl = (state.word_bk ^ state.word_cl);
        state.word_aL = (state.word_cl ^ state.word_aL);
        // cl is rebuilt as I & (bO ^ (A & bF & k)), then XORed with bO = (k | bF) ^ A and folded
        // into aD, which still holds bb | (k ^ (bI | I)). ck and aW also use the new bk = k | bF.
        state.word_cl = (state.word_bF & state.word_k);
        state.word_cl = (state.word_A & state.word_cl);
        state.word_cl = (state.word_bO ^ state.word_cl);
        state.word_cl = (state.word_I & state.word_cl);
        state.word_bk = (state.word_k | state.word_bF);
        state.word_ck = (state.word_A & ~state.word_bk);
        state.word_ck = (state.word_bO ^ state.word_ck);
        state.word_ck = (state.word_ck & ~state.word_I);
        state.word_bO = (state.word_bk ^ state.word_A);
        state.word_cl = (state.word_bO ^ state.word_cl);
        state.word_aD = (state.word_cl ^ state.word_aD);
        state.word_aW = (state.word_bk ^ state.word_aW);
        state.word_aW = (state.word_aW | state.word_I);
        state.word_aW = (state.word_bI ^ state.word_aW);
        // ai = bG ^ (bF & ~ai) updates ap. bG is read here before the chain below reuses it as
        // scratch, and ai is then reset to I & ~(A & ~bF).
        state.word_ai = (state.word_bF & ~state.word_ai);
        state.word_ai = (state.word_bG ^ state.word_ai);
        state.word_ap = (state.word_ai ^ state.word_ap);
        state.word_ai = (state.word_A & ~state.word_bF);
        state.word_ai = (state.word_I & ~state.word_ai);
        // bG is built in eight steps, each reading the previous bG, and is then folded into bE.
        // The result is aD ^ (c & ~(aW ^ ((k ^ ((cp ^ (A & bF)) | I)) & ~bb))).
        state.word_bG = (state.word_A & state.word_bF);
        state.word_bG = (state.word_cp ^ state.word_bG);
        state.word_bG = (state.word_bG | state.word_I);
        state.word_bG = (state.word_k ^ state.word_bG);
        state.word_bG = (state.word_bG & ~state.word_bb);
        state.word_bG = (state.word_aW ^ state.word_bG);
        state.word_bG = (state.word_c & ~state.word_bG);
        state.word_bG = (state.word_aD ^ state.word_bG);
        state.word_bE = (state.word_bG ^ state.word_bE);
        // aT = ae ^ (bF & ~aT) uses the aT and ae from the bT stage and updates p. aT is then
        // reset to bF & ~k.
        state.word_aT = (state.word_bF & ~state.word_aT);
        state.word_aT = (state.word_ae ^ state.word_aT);
        state.word_p = (state.word_aT ^ state.word_p);
        state.word_aT = (state.word_bF & ~state.word_k);
        // Since aT = bF & ~k, bF & ~aT leaves bF & k. ae becomes c & ~(by ^ (bb | (I & ~(bF &
        // k)))), where by still holds k ^ (I & ~bM).
        state.word_ae = (state.word_bF & ~state.word_aT);
        state.word_ae = (state.word_I & ~state.word_ae);
        state.word_ae = (state.word_bb | state.word_ae);
        state.word_ae = (state.word_by ^ state.word_ae);
        state.word_ae = (state.word_c & ~state.word_ae);
        // b, which holds (A | bF) & ~I, is XORed with aT, ORed with bb, XORed with ck, masked by c
        // and combined with bM. The result is folded into N, which drives the next block of
        // derived words.
        state.word_b = (state.word_aT ^ state.word_b);
        state.word_b = (state.word_bb | state.word_b);
        state.word_b = (state.word_ck ^ state.word_b);
        state.word_b = (state.word_c & state.word_b);
        state.word_b = (state.word_bM ^ state.word_b);
        state.word_N = (state.word_b ^ state.word_N);
        // b = N & F is reused through V: bM becomes aL & ~(N ^ (V & b)), and ck takes V & b. by
        // becomes (F ^ (V & ~N)) | aL and is later XORed with cz.
        state.word_b = (state.word_N & state.word_F);
        state.word_bM = (state.word_V & state.word_b);
        state.word_bM = (state.word_N ^ state.word_bM);
        state.word_bM = (state.word_aL & ~state.word_bM);
        state.word_ck = (state.word_V & state.word_b);
        state.word_by = (state.word_V & ~state.word_N);
        state.word_by = (state.word_F ^ state.word_by);
        state.word_by = (state.word_by | state.word_aL);
        // bG = N & h makes aD = h & ~(N & h), which is h & ~N. cE, still V & F, becomes N ^ cE.
        state.word_bG = (state.word_N & state.word_h);
        state.word_aD = (state.word_h & ~state.word_bG);
        state.word_cE = (state.word_N ^ state.word_cE);
        state.word_aW = (state.word_V & ~state.word_N);
        state.word_cp = (state.word_N & ~state.word_h);
        // cl = F ^ N drives bO, aE, cz, cm and cj through V & cl or V & ~cl, and drives aw through
        // cl ^ aw, with aL applied afterwards as AND or AND-NOT. cz and cm start equal at V & cl
        // but are rebuilt separately below.
        state.word_cl = (state.word_F ^ state.word_N);
        state.word_bO = (state.word_V & ~state.word_cl);
        state.word_bO = (state.word_F ^ state.word_bO);
        state.word_bO = (state.word_aL & state.word_bO);
        state.word_bO = (state.word_N ^ state.word_bO);
        state.word_aE = (state.word_V & ~state.word_cl);
        state.word_aE = (state.word_b ^ state.word_aE);
        state.word_aE = (state.word_aE & ~state.word_aL);
        state.word_cz = (state.word_V & state.word_cl);
        state.word_cm = (state.word_V & state.word_cl);
        state.word_aw = (state.word_cl ^ state.word_aw);
        state.word_aw = (state.word_aw & ~state.word_aL);
        state.word_cj = (state.word_V & ~state.word_cl);
        // cu = N & p and cA = F | N are set here. aW is rebuilt from cA and V & ~N, and that aW
        // builds bh (with cm and aL) and is XORed into bM.
        state.word_cu = (state.word_N & state.word_p);
        state.word_cA = (state.word_F | state.word_N);
        state.word_aW = (state.word_cA ^ state.word_aW);
        state.word_bh = (state.word_aW | state.word_aL);
        state.word_bh = (state.word_cm ^ state.word_bh);
        state.word_bM = (state.word_aW ^ state.word_bM);
        // cA becomes b ^ (V & ~cA), is folded into aw, and is then kept only where aL is set. aw
        // receives the value before masking, so these three steps must stay in this order.
        state.word_cA = (state.word_V & ~state.word_cA);
        state.word_cA = (state.word_b ^ state.word_cA);
        state.word_aw = (state.word_cA ^ state.word_aw);
        state.word_cA = (state.word_aL & state.word_cA);
        // b and aW are reset to h & ~N and F & ~N. The F & ~N value builds cz, by, cw and cs, and
        // is then widened to aW | N, which is F | N, for ch, cj and cm.
        state.word_b = (state.word_h & ~state.word_N);
        state.word_aW = (state.word_F & ~state.word_N);
        state.word_cz = (state.word_aW ^ state.word_cz);
        state.word_by = (state.word_cz ^ state.word_by);
        state.word_cz = (state.word_aW | state.word_aL);
        state.word_cw = (state.word_V & ~state.word_aW);
        state.word_cs = (state.word_aW ^ state.word_cs);
        state.word_aV = (state.word_cs & ~state.word_aL);
        state.word_aV = (state.word_cE ^ state.word_aV);
        state.word_cs = (state.word_cs & ~state.word_aL);
        state.word_cs = (state.word_F ^ state.word_cs);
        state.word_aW = (state.word_aW | state.word_N);
        state.word_ch = (state.word_V & state.word_aW);
        state.word_ch = (state.word_ch & ~state.word_aL);
        state.word_cj = (state.word_aW ^ state.word_cj);
        state.word_cj = (state.word_aL & state.word_cj);
        state.word_cj = (state.word_cm ^ state.word_cj);
        state.word_cm = (state.word_V & state.word_aW);
        state.word_cm = (state.word_aW ^ state.word_cm);
        state.word_cm = (state.word_cm & ~state.word_aL);
        state.word_cm = (state.word_cE ^ state.word_cm);
        // cE = N | h makes aW = cE & ~h, which is N & ~h, and bj = p | aW.
        state.word_cE = (state.word_N | state.word_h);
        state.word_aW = (state.word_cE & ~state.word_h);
        state.word_bj = (state.word_p | state.word_aW);
        // bZ = N & ~F feeds ck, cA, cw and am, and each of these is then masked with aL and XORed
        // again. bZ is then reset to N ^ h.
        state.word_bZ = (state.word_N & ~state.word_F);
        state.word_ck = (state.word_bZ ^ state.word_ck);
        state.word_cA = (state.word_ck ^ state.word_cA);
        state.word_ck = (state.word_ck & ~state.word_aL);
        state.word_ck = (state.word_N ^ state.word_ck);
        state.word_cw = (state.word_bZ ^ state.word_cw);
        state.word_cz = (state.word_cw ^ state.word_cz);
        state.word_cw = (state.word_V & state.word_bZ);
        state.word_cw = (state.word_cl ^ state.word_cw);
        state.word_ch = (state.word_cw ^ state.word_ch);
        state.word_am = (state.word_bZ ^ state.word_am);
        state.word_cw = (state.word_am & ~state.word_aL);
        state.word_cw = (state.word_bZ ^ state.word_cw);
        state.word_am = (state.word_am & ~state.word_aL);
        state.word_am = (state.word_V ^ state.word_am);
        state.word_bZ = (state.word_N ^ state.word_h);
        // aT still holds bF & ~k here. ai and cl are rebuilt from it together with A, I, bs and
        // bb, and ae absorbs ai and then H.
        state.word_cl = (state.word_A & state.word_aT);
        state.word_ai = (state.word_cl ^ state.word_ai);
        state.word_ai = (state.word_ai & ~state.word_bb);
        state.word_cl = (state.word_I & ~state.word_aT);
        state.word_cl = (state.word_bs ^ state.word_cl);
        state.word_ai = (state.word_cl ^ state.word_ai);
        state.word_ae = (state.word_ai ^ state.word_ae);
        state.word_ae = (state.word_ae ^ state.word_H);
        state.word_aT = (state.word_A & ~state.word_aT);
        state.word_aT = (state.word_bk ^ state.word_aT);
        state.word_bk = (state.word_I & ~state.word_aT);
        state.word_bk = (state.word_aa ^ state.word_bk);
        state.word_bS = (state.word_bk ^ state.word_bS);
        state.word_bS = (state.word_c & ~state.word_bS);
        state.word_aT = (state.word_I & state.word_aT);
        state.word_aT = (state.word_bI ^ state.word_aT);
        state.word_aY = (state.word_aT ^ state.word_aY);
        state.word_bS = (state.word_aY ^ state.word_bS);
        state.word_T = (state.word_bS ^ state.word_T);
        state.word_bS = (state.word_h & state.word_T);
        state.word_aY = (state.word_h & state.word_T);
        state.word_bx = (state.word_T & ~state.word_bx);
        // t, which holds H & ~(bY | f), absorbs aN and then goes into cC. cB, still H & ~f,
        // absorbs aN and flows into S and then X. S is then rebuilt from H, aN, bY, Z and au,
        // gated by bt, XORed with X, and folded into u.
        state.word_t = (state.word_aN ^ state.word_t);
        state.word_cC = (state.word_t ^ state.word_cC);
        state.word_cB = (state.word_aN ^ state.word_cB);
        state.word_S = (state.word_cB ^ state.word_S);
        state.word_X = (state.word_S ^ state.word_X);
        state.word_S = (state.word_H & ~state.word_aN);
        state.word_S = (state.word_bY ^ state.word_S);
        state.word_S = (state.word_S & ~state.word_Z);
        state.word_S = (state.word_au ^ state.word_S);
        state.word_S = (state.word_bt & ~state.word_S);
        state.word_S = (state.word_X ^ state.word_S);
        state.word_u = (state.word_S ^ state.word_u);
        // S = (e | u) & ~e reduces to u & ~e. X, au, bY and cB are all built from K | S; au, bY
        // and cB start as that same value before each is combined with different words.
        state.word_S = (state.word_e | state.word_u);
        state.word_S = (state.word_S & ~state.word_e);
        state.word_X = (state.word_K | state.word_S);
        state.word_X = (state.word_e ^ state.word_X);
        state.word_au = (state.word_K | state.word_S);
        state.word_bY = (state.word_K | state.word_S);
        state.word_cB = (state.word_K | state.word_S);
        // t becomes bK & ~(S ^ (e & ~u & ~K)), using S = u & ~e.
        state.word_t = (state.word_e & ~state.word_u);
        state.word_t = (state.word_t & ~state.word_K);
        state.word_t = (state.word_S ^ state.word_t);
        state.word_t = (state.word_bK & ~state.word_t);
        // S is reused with three successive values: u & e, then u & ~e, then bK & u. aT = e & ~(u
        // & e) is e & ~u, and bI = S ^ (K | aT) uses S = u & e.
        state.word_S = (state.word_u & state.word_e);
        state.word_aT = (state.word_e & ~state.word_S);
        state.word_bI = (state.word_K | state.word_aT);
        state.word_bI = (state.word_S ^ state.word_bI);
        // With S = u & ~e, au becomes bK & ~(S ^ au) and bk becomes bK & ~(S & ~K). S is then
        // replaced by aT ^ (S & ~K) and XORed into both au and bk.
        state.word_S = (state.word_u & ~state.word_e);
        state.word_au = (state.word_S ^ state.word_au);
        state.word_au = (state.word_bK & ~state.word_au);
        state.word_bk = (state.word_S & ~state.word_K);
        state.word_bk = (state.word_bK & ~state.word_bk);
        state.word_S = (state.word_S & ~state.word_K);
        state.word_S = (state.word_aT ^ state.word_S);
        state.word_au = (state.word_S ^ state.word_au);
        state.word_bk = (state.word_S ^ state.word_bk);
        // aT = u ^ e is XORed into bY, which then joins S. bY is rebuilt as m & (X ^ (bK & aT)).
        state.word_S = (state.word_bK & state.word_u);
        state.word_aT = (state.word_u ^ state.word_e);
        state.word_bY = (state.word_aT ^ state.word_bY);
        state.word_S = (state.word_bY ^ state.word_S);
        state.word_bY = (state.word_bK & state.word_aT);
        state.word_bY = (state.word_X ^ state.word_bY);
        state.word_bY = (state.word_bY & state.word_m);
        state.word_X = (state.word_K | state.word_aT);
        state.word_X = (state.word_u ^ state.word_X);
        // t and bY are combined and then split by bu: t takes bu & ~bY, and bY keeps bY & ~bu. Per
        // bit, at most one of the two is set. t must be taken from bY before bY is masked.
        state.word_t = (state.word_X ^ state.word_t);
        state.word_bY = (state.word_t ^ state.word_bY);
        state.word_t = (state.word_bu & ~state.word_bY);
        state.word_bY = (state.word_bY & ~state.word_bu);
        // aa = au ^ (m & (cB ^ (bK & ~X))), with X = e ^ (K | aT), is XORed into t, and the result
        // is folded into al.
        state.word_X = (state.word_K | state.word_aT);
        state.word_X = (state.word_e ^ state.word_X);
        state.word_aa = (state.word_bK & ~state.word_X);
        state.word_aa = (state.word_cB ^ state.word_aa);
        state.word_aa = (state.word_m & state.word_aa);
        state.word_aa = (state.word_au ^ state.word_aa);
        state.word_t = (state.word_aa ^ state.word_t);
        state.word_al = (state.word_t ^ state.word_al);
        // al gates eight words, each in the form y ^ (al & x) or y ^ (al & ~x): cw with ck, bM
        // with cz, aV with cm, cs with ch, aE with aw, bh with cj, cA with by, and am with bO.
        // Both operands of each pair were last written after N changed, so moving these steps
        // earlier would mix in older values.
        state.word_cw = (state.word_al & state.word_cw);
        state.word_cw = (state.word_ck ^ state.word_cw);
        state.word_bM = (state.word_al & state.word_bM);
        state.word_bM = (state.word_cz ^ state.word_bM);
        state.word_aV = (state.word_al & ~state.word_aV);
        state.word_aV = (state.word_cm ^ state.word_aV);
        state.word_cs = (state.word_al & ~state.word_cs);
        state.word_cs = (state.word_ch ^ state.word_cs);
        state.word_aE = (state.word_al & ~state.word_aE);
        state.word_aE = (state.word_aw ^ state.word_aE);
        state.word_bh = (state.word_al & state.word_bh);
        state.word_bh = (state.word_cj ^ state.word_bh);
        state.word_cA = (state.word_al & ~state.word_cA);
        state.word_cA = (state.word_by ^ state.word_cA);
        state.word_am = (state.word_al & state.word_am);
        state.word_am = (state.word_bO ^ state.word_am);
        // bY, which is masked by ~bu at this point, absorbs aa and is folded into ab.
        state.word_bY = (state.word_aa ^ state.word_bY);
        state.word_ab = (state.word_bY ^ state.word_ab);
        // X still holds e ^ (K | aT) here and becomes S ^ (m & ~(e ^ (bK & ~X))). aT, which holds
        // u ^ e, becomes bk ^ (m & (bI ^ (bK & aT))). bk = X ^ (bu & ~aT) is then folded into l.
        state.word_X = (state.word_bK & ~state.word_X);
        state.word_X = (state.word_e ^ state.word_X);
        state.word_X = (state.word_m & ~state.word_X);
        state.word_X = (state.word_S ^ state.word_X);
        state.word_aT = (state.word_bK & state.word_aT);
        state.word_aT = (state.word_bI ^ state.word_aT);
        state.word_aT = (state.word_m & state.word_aT);
        state.word_aT = (state.word_bk ^ state.word_aT);
        state.word_bk = (state.word_bu & ~state.word_aT);
        state.word_bk = (state.word_X ^ state.word_bk);
        state.word_l = (state.word_bk ^ state.word_l);
        // With the new l and P, bk = P ^ (l & ~P) is l | P. bI and S both start from l & P, and S
        // then becomes P & ~l. bY = (l & P) ^ (S & ~bE), S is masked by ~bE, and bI is reset to l
        // & ~P.
        state.word_bk = (state.word_l & ~state.word_P);
        state.word_bk = (state.word_P ^ state.word_bk);
        state.word_bI = (state.word_l & state.word_P);
        state.word_S = (state.word_l & state.word_P);
        state.word_S = (state.word_P ^ state.word_S);
        state.word_bY = (state.word_S & ~state.word_bE);
        state.word_bY = (state.word_bI ^ state.word_bY);
        state.word_S = (state.word_S & ~state.word_bE);
        state.word_bI = (state.word_l & ~state.word_P);
        // aT is masked with ~bu, XORed with X and then with bt. The result is combined with aF: X
        // = aT & ~aF, aa = X | aF (which equals aT | aF), bO = aT | aF, aw = aT ^ aF, ch = aF &
        // aT, cm = aF & ~aT, and cz = aF & ~cm, which again equals aF & aT.
        state.word_aT = (state.word_aT & ~state.word_bu);
        state.word_aT = (state.word_X ^ state.word_aT);
        state.word_aT = (state.word_aT ^ state.word_bt);
        state.word_X = (state.word_aT & ~state.word_aF);
        state.word_aa = (state.word_X | state.word_aF);
        state.word_bO = (state.word_aT | state.word_aF);
        // by and cj start equal at ap | bO; cj then absorbs cm.
        state.word_by = (state.word_ap | state.word_bO);
        state.word_cj = (state.word_ap | state.word_bO);
        state.word_aw = (state.word_aT ^ state.word_aF);
        state.word_ch = (state.word_aF & state.word_aT);
        state.word_cm = (state.word_aF & ~state.word_aT);
        state.word_cj = (state.word_cm ^ state.word_cj);
        state.word_cz = (state.word_aF & ~state.word_cm);
        // ck = cc ^ (H & aN), where cc holds the bY & f set earlier, is combined with bv, Z, cC,
        // bt and cD into bv, which is folded into bC. bC then gates the next run together with E,
        // M, K and cF.
        state.word_ck = (state.word_H & state.word_aN);
        state.word_ck = (state.word_cc ^ state.word_ck);
        state.word_bv = (state.word_ck ^ state.word_bv);
        state.word_bv = (state.word_bv & ~state.word_Z);
        state.word_bv = (state.word_cC ^ state.word_bv);
        state.word_bv = (state.word_bt & state.word_bv);
        state.word_bv = (state.word_cD ^ state.word_bv);
        state.word_bC = (state.word_bv ^ state.word_bC);
        // bv = a ^ bC and cD = K | bC come first. cC, ck, ca and bL each mix a bC-gated term with
        // E through OR. W is read for cC and bL before W itself is rebuilt from ba and bC.
        state.word_bv = (state.word_a ^ state.word_bC);
        state.word_cD = (state.word_K | state.word_bC);
        state.word_cC = (state.word_bC & ~state.word_W);
        state.word_cC = (state.word_bL ^ state.word_cC);
        state.word_cC = (state.word_E | state.word_cC);
        state.word_ck = (state.word_ba & ~state.word_bC);
        state.word_ck = (state.word_cF ^ state.word_ck);
        state.word_ck = (state.word_E | state.word_ck);
        state.word_ca = (state.word_bC & ~state.word_ca);
        state.word_ca = (state.word_d ^ state.word_ca);
        state.word_cC = (state.word_ca ^ state.word_cC);
        state.word_ca = (state.word_bC & state.word_o);
        state.word_ca = (state.word_s ^ state.word_ca);
        state.word_ca = (state.word_E | state.word_ca);
        state.word_ca = (state.word_bv ^ state.word_ca);
        state.word_bL = (state.word_bC & ~state.word_bL);
        state.word_bL = (state.word_W ^ state.word_bL);
        state.word_bL = (state.word_E | state.word_bL);
        // W = ba ^ (bC & ba) is ba & ~bC. bv = W ^ (W & ~E) keeps W & E, and M is then ORed in. W
        // is then reset to bC & ~aP, from which s, d and cc are built.
        state.word_W = (state.word_bC & state.word_ba);
        state.word_W = (state.word_ba ^ state.word_W);
        state.word_bv = (state.word_W & ~state.word_E);
        state.word_bv = (state.word_W ^ state.word_bv);
        state.word_bv = (state.word_bv | state.word_M);
        state.word_W = (state.word_bC & ~state.word_aP);
        state.word_s = (state.word_be & state.word_W);
        state.word_d = (state.word_W ^ state.word_be);
        state.word_d = (state.word_d & state.word_K);
        state.word_d = (state.word_d & ~state.word_cF);
        state.word_cc = (state.word_W & state.word_K);
        // cg = bH ^ (bC & ~cg) updates r. r and bv are then folded into bi, and bi drives the next
        // run together with P, l and bE.
        state.word_cg = (state.word_bC & ~state.word_cg);
        state.word_cg = (state.word_bH ^ state.word_cg);
        state.word_r = (state.word_cg ^ state.word_r);
        state.word_bv = (state.word_r ^ state.word_bv);
        state.word_bi = (state.word_bv ^ state.word_bi);
        // bv = P ^ bi, and bH = bv ^ (l & ~bv) equals bv | l before bE is ORed in. t = bi & ~P is
        // used for bI, au, cB, ai and cl before t is reassigned.
        state.word_bv = (state.word_P ^ state.word_bi);
        state.word_r = (state.word_bv ^ state.word_l);
        state.word_r = (state.word_r | state.word_bE);
        state.word_cg = (state.word_l & ~state.word_bv);
        state.word_bH = (state.word_l & ~state.word_bv);
        state.word_bH = (state.word_bv ^ state.word_bH);
        state.word_bH = (state.word_bH | state.word_bE);
        state.word_t = (state.word_bi & ~state.word_P);
        state.word_bI = (state.word_t ^ state.word_bI);
        state.word_bI = (state.word_bE & state.word_bI);
        state.word_bI = (state.word_bk ^ state.word_bI);
        state.word_au = (state.word_bi & ~state.word_t);
        state.word_au = (state.word_l & ~state.word_au);
        state.word_au = (state.word_t ^ state.word_au);
        state.word_au = (state.word_au | state.word_bE);
        state.word_cB = (state.word_l & state.word_t);
        state.word_cB = (state.word_cB & ~state.word_bE);
        state.word_ai = (state.word_t & ~state.word_bE);
        state.word_ai = (state.word_l ^ state.word_ai);
        state.word_cl = (state.word_t ^ state.word_l);
        state.word_bs = (state.word_cl | state.word_bE);
        state.word_bs = (state.word_bk ^ state.word_bs);
        // bk is rebuilt as bv ^ (l & ~t). bv then takes bk | bE while bk takes bk ^ bE, so bv must
        // be taken from bk before bk changes.
        state.word_bk = (state.word_l & ~state.word_t);
        state.word_bk = (state.word_bv ^ state.word_bk);
        state.word_bv = (state.word_bk | state.word_bE);
        state.word_bk = (state.word_bk ^ state.word_bE);
        // i = P & ~bi makes cg = bi | i equal to bi | P. That cg then drives aH, cx, cl and ce
        // through l & cg and bE & cg.
        state.word_i = (state.word_P & ~state.word_bi);
        state.word_cg = (state.word_i ^ state.word_cg);
        state.word_S = (state.word_cg ^ state.word_S);
        state.word_cg = (state.word_bi | state.word_i);
        state.word_aH = (state.word_l & state.word_cg);
        state.word_aH = (state.word_i ^ state.word_aH);
        state.word_cx = (state.word_bE & state.word_cg);
        state.word_cx = (state.word_cl ^ state.word_cx);
        state.word_cl = (state.word_l & state.word_cg);
        state.word_cl = (state.word_t ^ state.word_cl);
        state.word_cl = (state.word_cl ^ state.word_bE);
        state.word_ce = (state.word_l & state.word_cg);
        state.word_ce = (state.word_bi ^ state.word_ce);
        state.word_ce = (state.word_ce | state.word_bE);
        // i is reset several times and ends as (P & bi) ^ (l & bi), which is folded into bH.
        // Meanwhile t = (P & bi) ^ l goes into bv. t is rebuilt last as aH ^ ((cg ^ (l & ~(bi |
        // P))) & ~bE).
        state.word_i = (state.word_l & state.word_i);
        state.word_i = (state.word_t ^ state.word_i);
        state.word_ce = (state.word_i ^ state.word_ce);
        state.word_i = (state.word_l & state.word_bi);
        state.word_au = (state.word_i ^ state.word_au);
        state.word_i = (state.word_l & state.word_bi);
        state.word_t = (state.word_P & state.word_bi);
        state.word_i = (state.word_t ^ state.word_i);
        state.word_bH = (state.word_i ^ state.word_bH);
        state.word_t = (state.word_t ^ state.word_l);
        state.word_bv = (state.word_t ^ state.word_bv);
        state.word_t = (state.word_bi | state.word_P);
        state.word_t = (state.word_l & ~state.word_t);
        state.word_t = (state.word_cg ^ state.word_t);
        state.word_t = (state.word_t & ~state.word_bE);
        state.word_t = (state.word_aH ^ state.word_t);
        // aS = (aU ^ (bC & ~aS)) & ~E reads aU before aU is reset to aP ^ bC. cc becomes cF | (aU
        // ^ cc), where cc still holds W & K.
        state.word_aS = (state.word_bC & ~state.word_aS);
        state.word_aS = (state.word_aU ^ state.word_aS);
        state.word_aS = (state.word_aS & ~state.word_E);
        state.word_aU = (state.word_aP ^ state.word_bC);
        state.word_cc = (state.word_aU ^ state.word_cc);
        state.word_cc = (state.word_cF | state.word_cc);
        // cg = aP & bC makes be & ~cg a shared term. i = cg ^ (be & ~cg), which is cg | be, is
        // then masked by ~cF. bX and bD each start from be & ~cg and are combined with W and bC.
        state.word_aH = (state.word_be & state.word_bC);
        state.word_cg = (state.word_aP & state.word_bC);
        state.word_aH = (state.word_cg ^ state.word_aH);
        state.word_aH = (state.word_K | state.word_aH);
        state.word_i = (state.word_be & ~state.word_cg);
        state.word_i = (state.word_cg ^ state.word_i);
        state.word_i = (state.word_i & ~state.word_cF);
        state.word_bX = (state.word_be & ~state.word_cg);
        state.word_bX = (state.word_W ^ state.word_bX);
        state.word_bX = (state.word_bX & ~state.word_K);
        state.word_bD = (state.word_be & ~state.word_cg);
        state.word_bD = (state.word_bC ^ state.word_bD);
        state.word_bX = (state.word_bD ^ state.word_bX);
        // d combines the K-masked forms built from W, be, bX and bD, is ORed with bK, and is XORed
        // with i. The result is folded into bn, which gates the following run.
        state.word_d = (state.word_bX ^ state.word_d);
        state.word_d = (state.word_bK | state.word_d);
        state.word_bX = (state.word_be & state.word_cg);
        state.word_bX = (state.word_W ^ state.word_bX);
        state.word_bX = (state.word_bX & ~state.word_K);
        state.word_bD = (state.word_bC & ~state.word_cg);
        state.word_bD = (state.word_be & ~state.word_bD);
        state.word_bU = (state.word_be & state.word_cg);
        state.word_bU = (state.word_K | state.word_bU);
        state.word_bU = (state.word_aU ^ state.word_bU);
        state.word_i = (state.word_bU ^ state.word_i);
        state.word_d = (state.word_i ^ state.word_d);
        state.word_bn = (state.word_d ^ state.word_bn);
        // aa = ap | (cm ^ (bn & aa)) reads aa = aT | aF from the aF step. d = cm ^ (bn & ~cm)
        // equals cm | bn.
        state.word_aa = (state.word_bn & state.word_aa);
        state.word_aa = (state.word_cm ^ state.word_aa);
        state.word_aa = (state.word_ap | state.word_aa);
        state.word_d = (state.word_bn & ~state.word_cm);
        state.word_d = (state.word_cm ^ state.word_d);
        state.word_i = (state.word_ap | state.word_d);
        state.word_bU = (state.word_bn & ~state.word_cm);
        state.word_aU = (state.word_bn & state.word_cm);
        state.word_aU = (state.word_aF ^ state.word_aU);
        state.word_au = (state.word_bn & state.word_au);
        state.word_au = (state.word_bv ^ state.word_au);
        // bv = aw ^ (bn & aT) feeds bQ and bw, which both start as ap | bv and then absorb
        // different words (ch and aU).
        state.word_bv = (state.word_bn & state.word_aT);
        state.word_bv = (state.word_aw ^ state.word_bv);
        state.word_bQ = (state.word_ap | state.word_bv);
        state.word_bw = (state.word_ap | state.word_bv);
        state.word_an = (state.word_bn & state.word_aw);
        state.word_by = (state.word_an ^ state.word_by);
        state.word_an = (state.word_bn & state.word_X);
        state.word_bN = (state.word_bn & state.word_aT);
        state.word_bN = (state.word_bN & ~state.word_ap);
        state.word_bN = (state.word_aU ^ state.word_bN);
        // r = cf & (ai ^ (bn & ~r)) uses r = (bv ^ l) | bE and the ai built from t. This r is
        // later joined with cB and folded into o, and r is then rebuilt from aw, cz, ap and ch.
        state.word_r = (state.word_bn & ~state.word_r);
        state.word_r = (state.word_ai ^ state.word_r);
        state.word_r = (state.word_cf & state.word_r);
        state.word_X = (state.word_X ^ state.word_bn);
        state.word_X = (state.word_ap | state.word_X);
        state.word_X = (state.word_d ^ state.word_X);
        state.word_d = (state.word_bn & state.word_cm);
        state.word_d = (state.word_cm ^ state.word_d);
        state.word_d = (state.word_d & ~state.word_ap);
        state.word_ai = (state.word_ap & ~state.word_bn);
        state.word_cm = (state.word_bn & state.word_cm);
        state.word_cm = (state.word_aT ^ state.word_cm);
        state.word_cm = (state.word_ap | state.word_cm);
        state.word_aU = (state.word_bn & ~state.word_aT);
        state.word_aU = (state.word_aF ^ state.word_aU);
        state.word_aM = (state.word_aU & state.word_ap);
        state.word_aM = (state.word_bv ^ state.word_aM);
        state.word_bw = (state.word_aU ^ state.word_bw);
        state.word_ch = (state.word_bn & state.word_ch);
        state.word_ch = (state.word_bO ^ state.word_ch);
        state.word_bQ = (state.word_ch ^ state.word_bQ);
        state.word_ch = (state.word_bn & ~state.word_aF);
        state.word_ch = (state.word_aT ^ state.word_ch);
        state.word_cm = (state.word_ch ^ state.word_cm);
        state.word_ce = (state.word_bn & ~state.word_ce);
        state.word_ce = (state.word_t ^ state.word_ce);
        state.word_ch = (state.word_bn & ~state.word_aT);
        state.word_ch = (state.word_bO ^ state.word_ch);
        state.word_cB = (state.word_bn & ~state.word_cB);
        state.word_cB = (state.word_bk ^ state.word_cB);
        state.word_r = (state.word_cB ^ state.word_r);
        state.word_o = (state.word_r ^ state.word_o);
        state.word_r = (state.word_bn & ~state.word_aw);
        state.word_r = (state.word_cz ^ state.word_r);
        state.word_r = (state.word_ap | state.word_r);
        state.word_r = (state.word_ch ^ state.word_r);
        state.word_ch = (state.word_bn & state.word_aT);
        state.word_ch = (state.word_aT ^ state.word_ch);
        state.word_i = (state.word_ch ^ state.word_i);
        // cl and bH are finished from bn and cf. bH then joins au and is folded into bb.
        state.word_cl = (state.word_cl | state.word_bn);
        state.word_cl = (state.word_t ^ state.word_cl);
        state.word_bH = (state.word_bn & ~state.word_bH);
        state.word_bH = (state.word_bI ^ state.word_bH);
        state.word_bH = (state.word_bH & state.word_cf);
        state.word_bH = (state.word_au ^ state.word_bH);
        state.word_bb = (state.word_bH ^ state.word_bb);
        // S is combined with bn, bY, cf, ce and ay, and ce is read before it is overwritten with
        // ~S. After the call, ce is the bitwise complement of S; for S=0110 in four bits, ce is
        // 1001. bs is finished the same way from cx, cf, cl and K, and cl then takes ~bs.
        state.word_S = (state.word_bn & state.word_S);
        state.word_S = (state.word_bY ^ state.word_S);
        state.word_S = (state.word_cf & ~state.word_S);
        state.word_S = (state.word_ce ^ state.word_S);
        state.word_S = (state.word_S ^ state.word_ay);
        state.word_ce = ~state.word_S;
        state.word_bs = (state.word_bn & ~state.word_bs);
        state.word_bs = (state.word_cx ^ state.word_bs);
        state.word_bs = (state.word_cf & ~state.word_bs);
        state.word_bs = (state.word_cl ^ state.word_bs);
        state.word_bs = (state.word_bs ^ state.word_K);
        state.word_cl = ~state.word_bs;
        // aw absorbs bn and is XORed into aa.
        state.word_aw = (state.word_aw ^ state.word_bn);
        state.word_aa = (state.word_aw ^ state.word_aa);
        // bR = cF ^ (bC & bR) is added to bL, which is then ORed with M. Together with a = B ^ (bC
        // & ~a) and ck, it forms the value folded into Z. bR is then rebuilt from be, bC, K, aP
        // and cF.
        state.word_bR = (state.word_bC & state.word_bR);
        state.word_bR = (state.word_cF ^ state.word_bR);
        state.word_bL = (state.word_bR ^ state.word_bL);
        state.word_bL = (state.word_M | state.word_bL);
        state.word_bR = (state.word_be & state.word_bC);
        state.word_bR = (state.word_bC ^ state.word_bR);
        state.word_bR = (state.word_bR & ~state.word_K);
        state.word_bR = (state.word_aP ^ state.word_bR);
        state.word_bR = (state.word_cF | state.word_bR);
        state.word_aw = (state.word_be & ~state.word_bC);
        state.word_aw = (state.word_aw & ~state.word_K);
        state.word_a = (state.word_bC & ~state.word_a);
        state.word_a = (state.word_B ^ state.word_a);
        state.word_ck = (state.word_a ^ state.word_ck);
        state.word_bL = (state.word_ck ^ state.word_bL);
        state.word_Z = (state.word_bL ^ state.word_Z);
        // bL and ck start equal at Z & ~ae, using the updated Z. bL is later XORed with t and ck
        // with s.
        state.word_bL = (state.word_Z & ~state.word_ae);
        state.word_ck = (state.word_Z & ~state.word_ae);
        // av and bA are rebuilt from bC with ba or af. bA goes into aS, which is masked by ~M,
        // combined with cC, and folded into ad.
        state.word_av = (state.word_bC & ~state.word_av);
        state.word_av = (state.word_ba ^ state.word_av);
        state.word_av = (state.word_av & ~state.word_E);
        state.word_bA = (state.word_bC & ~state.word_bA);
        state.word_bA = (state.word_af ^ state.word_bA);
        state.word_aS = (state.word_bA ^ state.word_aS);
        state.word_aS = (state.word_aS & ~state.word_M);
        state.word_aS = (state.word_cC ^ state.word_aS);
        state.word_ad = (state.word_aS ^ state.word_ad);
        // ad gates four words left by the al stage. cs is folded into bu, and cs then takes ~bu.
        // am takes cF, and aE then takes ~am. cw is folded into aI, and cw then takes ~aI. aV is
        // folded into k.
        state.word_cs = (state.word_ad & ~state.word_cs);
        state.word_cs = (state.word_cA ^ state.word_cs);
        state.word_bu = (state.word_cs ^ state.word_bu);
        state.word_cs = ~state.word_bu;
        state.word_am = (state.word_ad & state.word_am);
        state.word_am = (state.word_aE ^ state.word_am);
        state.word_am = (state.word_am ^ state.word_cF);
        state.word_aE = ~state.word_am;
        state.word_cw = (state.word_ad & ~state.word_cw);
        state.word_cw = (state.word_bh ^ state.word_cw);
        state.word_aI = (state.word_cw ^ state.word_aI);
        state.word_cw = ~state.word_aI;
        state.word_aV = (state.word_ad & state.word_aV);
        state.word_aV = (state.word_bM ^ state.word_aV);
        state.word_k = (state.word_aV ^ state.word_k);
        // aV is reused three ways: bC ^ be (folded into aH), aP | bC (for bM, cg and s), and later
        // aP & ~bC. cg is rebuilt several times, and each read finishes before the next reset.
        state.word_aV = (state.word_bC ^ state.word_be);
        state.word_aH = (state.word_aV ^ state.word_aH);
        state.word_aV = (state.word_aP | state.word_bC);
        state.word_bM = (state.word_be & ~state.word_aV);
        state.word_bM = (state.word_cg ^ state.word_bM);
        state.word_cg = (state.word_be & state.word_aV);
        state.word_cg = (state.word_aV ^ state.word_cg);
        state.word_cg = (state.word_K | state.word_cg);
        state.word_cg = (state.word_bM ^ state.word_cg);
        state.word_s = (state.word_aV ^ state.word_s);
        state.word_s = (state.word_s & ~state.word_cF);
        state.word_s = (state.word_cg ^ state.word_s);
        state.word_cg = (state.word_be & ~state.word_aV);
        state.word_cg = (state.word_aP ^ state.word_cg);
        state.word_cg = (state.word_cg & ~state.word_K);
        state.word_cg = (state.word_cy ^ state.word_cg);
        // cc absorbs cg = cy ^ ((aP ^ (be & ~aV)) & ~K), using the cy that was set from aP ^ be.
        state.word_cc = (state.word_cg ^ state.word_cc);
        state.word_cg = (state.word_be & ~state.word_aV);
        state.word_cg = (state.word_W ^ state.word_cg);
        state.word_cg = (state.word_cg & state.word_K);
        state.word_cg = (state.word_aP ^ state.word_cg);
        // bR = s ^ (bK | (cg ^ bR)) is folded into f, so f changes a second time in this call.
        // Statements before this point read f's first update, and statements after it read the
        // second.
        state.word_bR = (state.word_cg ^ state.word_bR);
        state.word_bR = (state.word_bR | state.word_bK);
        state.word_bR = (state.word_s ^ state.word_bR);
        state.word_f = (state.word_bR ^ state.word_f);
        // s = f & ~ae makes f & ~s equal to f & ae, so cg = Z & ~(f & ae). For f=1100 and ae=1010,
        // s is 0100 and f & ~s is 1000.
        state.word_bR = (state.word_f & ~state.word_aG);
        state.word_s = (state.word_f & ~state.word_ae);
        state.word_cg = (state.word_f & ~state.word_s);
        state.word_cg = (state.word_Z & ~state.word_cg);
        state.word_ck = (state.word_s ^ state.word_ck);
        state.word_W = (state.word_s ^ state.word_Z);
        state.word_cy = (state.word_Z & state.word_s);
        state.word_bM = (state.word_Z & state.word_s);
        // aS = f ^ v gives cC and af the same value, aG | aS, and gives bA and ba the same value,
        // aS & ~aG. The two words in each pair are combined with different words later.
        state.word_bh = (state.word_f & ~state.word_aG);
        state.word_bh = (state.word_v ^ state.word_bh);
        state.word_cA = (state.word_f & ~state.word_v);
        state.word_aS = (state.word_f ^ state.word_v);
        state.word_cC = (state.word_aG | state.word_aS);
        state.word_bA = (state.word_aS & ~state.word_aG);
        state.word_af = (state.word_aG | state.word_aS);
        state.word_ba = (state.word_aS & ~state.word_aG);
        // Z & f is written to a, aS and aK, and Z & ~f to cx and bI. Each copy is then changed
        // separately.
        state.word_a = (state.word_Z & state.word_f);
        state.word_cx = (state.word_Z & ~state.word_f);
        state.word_bY = (state.word_aG | state.word_f);
        state.word_bY = (state.word_aS ^ state.word_bY);
        state.word_aS = (state.word_v | state.word_f);
        state.word_bH = (state.word_aG | state.word_aS);
        state.word_aS = (state.word_aS & ~state.word_v);
        state.word_au = (state.word_aG | state.word_aS);
        state.word_bH = (state.word_aS ^ state.word_bH);
        state.word_aS = (state.word_Z & state.word_f);
        state.word_bI = (state.word_Z & ~state.word_f);
        // t = ae | f feeds ch, cz, cB and bL before t is reset to s ^ (Z & ~f).
        state.word_t = (state.word_ae | state.word_f);
        state.word_ch = (state.word_t ^ state.word_Z);
        state.word_cz = (state.word_Z & ~state.word_t);
        state.word_cz = (state.word_ae ^ state.word_cz);
        state.word_cB = (state.word_Z & ~state.word_t);
        state.word_bL = (state.word_t ^ state.word_bL);
        state.word_bL = (state.word_aT & ~state.word_bL);
        state.word_t = (state.word_Z & ~state.word_f);
        state.word_t = (state.word_s ^ state.word_t);
        // bk = f & v makes bO = v & ~bk, which is v & ~f, and that bO is used for cC, ba and aU.
        // bk is then reset to ae & ~f.
        state.word_bk = (state.word_f & state.word_v);
        state.word_bO = (state.word_v & ~state.word_bk);
        state.word_cC = (state.word_bO ^ state.word_cC);
        state.word_ba = (state.word_bO ^ state.word_ba);
        state.word_aU = (state.word_aG | state.word_bO);
        state.word_aU = (state.word_bO ^ state.word_aU);
        state.word_bJ = (state.word_bk ^ state.word_bJ);
        state.word_bk = (state.word_ae & ~state.word_f);
        state.word_bO = (state.word_Z & ~state.word_bk);
        state.word_cg = (state.word_bk ^ state.word_cg);
        state.word_aS = (state.word_bk ^ state.word_aS);
        state.word_bM = (state.word_bk ^ state.word_bM);
        // bv = bk | f equals (ae & ~f) | f, which is ae | f. It feeds cy and bO before bv is reset
        // from Z and bk.
        state.word_bv = (state.word_bk | state.word_f);
        state.word_cy = (state.word_bv ^ state.word_cy);
        state.word_bO = (state.word_bv ^ state.word_bO);
        state.word_bO = (state.word_aT & state.word_bO);
        state.word_bv = (state.word_Z & ~state.word_bk);
        state.word_bv = (state.word_bk ^ state.word_bv);
        state.word_as = (state.word_Z & state.word_bk);
        state.word_as = (state.word_s ^ state.word_as);
        state.word_bI = (state.word_bk ^ state.word_bI);
        state.word_cb = (state.word_bk ^ state.word_Z);
        state.word_aK = (state.word_Z & state.word_f);
        state.word_aK = (state.word_ae ^ state.word_aK);
        // aJ = ae ^ f feeds R, aO and cx, and is then reset to v & ~f. ar takes f ^ aG.
        state.word_aJ = (state.word_ae ^ state.word_f);
        state.word_R = (state.word_Z & state.word_aJ);
        state.word_R = (state.word_ae ^ state.word_R);
        state.word_aO = (state.word_aJ ^ state.word_Z);
        state.word_cx = (state.word_aJ ^ state.word_cx);
        state.word_aJ = (state.word_v & ~state.word_f);
        state.word_bR = (state.word_aJ ^ state.word_bR);
        state.word_ar = (state.word_f ^ state.word_aG);
        // Since aV holds aP | bC, aV & ~bC leaves aP & ~bC. K has not been written earlier in this
        // call; here it is ORed with that value and combined with bD, cF, bX, bK and cc, and the
        // result is folded into bl. K is then reused as aL & ~bl.
        state.word_aV = (state.word_aV & ~state.word_bC);
        state.word_K = (state.word_K | state.word_aV);
        state.word_K = (state.word_bD ^ state.word_K);
        state.word_K = (state.word_K & ~state.word_cF);
        state.word_bD = (state.word_be & ~state.word_bC);
        state.word_bD = (state.word_bC ^ state.word_bD);
        state.word_bX = (state.word_bD ^ state.word_bX);
        state.word_K = (state.word_bX ^ state.word_K);
        state.word_K = (state.word_K & ~state.word_bK);
        state.word_K = (state.word_cc ^ state.word_K);
        state.word_bl = (state.word_K ^ state.word_bl);
        // K, bD, bf and J start as aL & ~bl, bX and bo as bl | aL, and cc as aL ^ bl. J = aL ^ (aL
        // & ~bl) is aL & bl, and it ends as bE & ~(aL & bl & bi).
        state.word_K = (state.word_aL & ~state.word_bl);
        state.word_cc = (state.word_aL ^ state.word_bl);
        state.word_bX = (state.word_bl | state.word_aL);
        state.word_bD = (state.word_aL & ~state.word_bl);
        state.word_bo = (state.word_bl | state.word_aL);
        state.word_bf = (state.word_aL & ~state.word_bl);
        state.word_J = (state.word_aL & ~state.word_bl);
        state.word_J = (state.word_aL ^ state.word_J);
        state.word_J = (state.word_J & state.word_bi);
        state.word_J = (state.word_bE & ~state.word_J);
        // aA = B ^ (bC & ~aA) reads B before B is rebuilt from D. With ca and M it forms av, which
        // is folded into D. D changes here for the first time in this call, so all earlier masks
        // by D used its incoming value.
        state.word_aA = (state.word_bC & ~state.word_aA);
        state.word_aA = (state.word_B ^ state.word_aA);
        state.word_av = (state.word_aA ^ state.word_av);
        state.word_av = (state.word_av | state.word_M);
        state.word_av = (state.word_ca ^ state.word_av);
        state.word_D = (state.word_av ^ state.word_D);
        // av becomes T | (L ^ (at & ~D)). ca = cq ^ (cq & ~D) equals cq & D, and aA takes ca & ~T.
        state.word_av = (state.word_at & ~state.word_D);
        state.word_av = (state.word_L ^ state.word_av);
        state.word_av = (state.word_T | state.word_av);
        state.word_ca = (state.word_cq & ~state.word_D);
        state.word_ca = (state.word_cq ^ state.word_ca);
        state.word_aA = (state.word_ca & ~state.word_T);
        state.word_cA = (state.word_cA & state.word_D);
        state.word_cA = (state.word_aU ^ state.word_cA);
        state.word_cA = (state.word_L & state.word_cA);
        state.word_B = (state.word_D | state.word_at);
        state.word_B = (state.word_h ^ state.word_B);
        state.word_B = (state.word_T & ~state.word_B);
        state.word_bA = (state.word_D & ~state.word_bA);
        state.word_bA = (state.word_bH ^ state.word_bA);
        state.word_bH = (state.word_aX & ~state.word_D);
        // bV = L ^ (D | L) reduces to D & ~L. It updates aA and bS and is then masked by ~T.
        state.word_bV = (state.word_D | state.word_L);
        state.word_bV = (state.word_L ^ state.word_bV);
        state.word_aA = (state.word_bV ^ state.word_aA);
        state.word_bS = (state.word_bV ^ state.word_bS);
        state.word_bS = (state.word_ab & ~state.word_bS);
        state.word_bS = (state.word_aA ^ state.word_bS);
        state.word_bV = (state.word_bV & ~state.word_T);
        // aA = D | h is used as T & ~aA three times: for bg (with aX and ab), for n (with bH), and
        // for a new aA (with L and ab).
        state.word_aA = (state.word_D | state.word_h);
        state.word_bg = (state.word_T & ~state.word_aA);
        state.word_bg = (state.word_aX ^ state.word_bg);
        state.word_bg = (state.word_ab & state.word_bg);
        state.word_n = (state.word_T & ~state.word_aA);
        state.word_n = (state.word_bH ^ state.word_n);
        state.word_bg = (state.word_n ^ state.word_bg);
        state.word_aA = (state.word_T & ~state.word_aA);
        state.word_aA = (state.word_L ^ state.word_aA);
        state.word_aA = (state.word_ab & ~state.word_aA);
        // aq = at ^ (D | aq), where aq = L & ~h and at = h | L. Together with bx, it completes aA.
        // bx then takes ct ^ D, where ct still holds h ^ L.
        state.word_aq = (state.word_D | state.word_aq);
        state.word_aq = (state.word_at ^ state.word_aq);
        state.word_bx = (state.word_aq ^ state.word_bx);
        state.word_aA = (state.word_bx ^ state.word_aA);
        state.word_bx = (state.word_ct ^ state.word_D);
        state.word_bV = (state.word_bx ^ state.word_bV);
        state.word_cC = (state.word_cC & ~state.word_D);
        state.word_cC = (state.word_aU ^ state.word_cC);
        state.word_cC = (state.word_L & ~state.word_cC);
        // aU = cq ^ (aQ & ~D), with aQ = h & L, feeds aY and av. aQ is then rebuilt as bx ^ (T &
        // ~(aQ & ~D)).
        state.word_aU = (state.word_aQ & ~state.word_D);
        state.word_aU = (state.word_cq ^ state.word_aU);
        state.word_aY = (state.word_aU ^ state.word_aY);
        state.word_aY = (state.word_ab & state.word_aY);
        state.word_av = (state.word_aU ^ state.word_av);
        state.word_aQ = (state.word_aQ & ~state.word_D);
        state.word_aQ = (state.word_T & ~state.word_aQ);
        state.word_aQ = (state.word_bx ^ state.word_aQ);
        // bh = ar ^ (D & bh) reads ar = f ^ aG before ar is reset to T | D.
        state.word_bh = (state.word_D & state.word_bh);
        state.word_bh = (state.word_ar ^ state.word_bh);
        state.word_ar = (state.word_T | state.word_D);
        state.word_aY = (state.word_ar ^ state.word_aY);
        // af and aJ are each ORed or ANDed with D, XORed with a prepared word, masked by L and
        // combined again, which gives two separate results.
        state.word_af = (state.word_D | state.word_af);
        state.word_af = (state.word_aJ ^ state.word_af);
        state.word_af = (state.word_L & state.word_af);
        state.word_af = (state.word_bh ^ state.word_af);
        state.word_aJ = (state.word_D & state.word_aJ);
        state.word_aJ = (state.word_au ^ state.word_aJ);
        state.word_aJ = (state.word_L & ~state.word_aJ);
        state.word_aJ = (state.word_bA ^ state.word_aJ);
        // bA = ab & ~(ca ^ ((ct ^ (cq & ~D)) & ~T)) is then XORed with ba, which is built from at,
        // aX, T and bx.
        state.word_bA = (state.word_cq & ~state.word_D);
        state.word_bA = (state.word_ct ^ state.word_bA);
        state.word_bA = (state.word_bA & ~state.word_T);
        state.word_bA = (state.word_ca ^ state.word_bA);
        state.word_bA = (state.word_ab & ~state.word_bA);
        // bR and ba are finished with D: bR is folded into cC, and ba, after XOR with bJ, is
        // folded into cA.
        state.word_bR = (state.word_D & state.word_bR);
        state.word_bR = (state.word_bY ^ state.word_bR);
        state.word_cC = (state.word_bR ^ state.word_cC);
        state.word_ba = (state.word_D & ~state.word_ba);
        state.word_ba = (state.word_bJ ^ state.word_ba);
        state.word_cA = (state.word_ba ^ state.word_cA);
        state.word_ba = (state.word_at & ~state.word_D);
        state.word_ba = (state.word_aX ^ state.word_ba);
        state.word_ba = (state.word_ba & ~state.word_T);
        state.word_ba = (state.word_bx ^ state.word_ba);
        state.word_bA = (state.word_ba ^ state.word_bA);
        // ct = at ^ (D | ct), and then B = bV ^ (ab & ~(ct ^ B)). bV is rebuilt right afterwards,
        // so B must read the older bV.
        state.word_ct = (state.word_D | state.word_ct);
        state.word_ct = (state.word_at ^ state.word_ct);
        state.word_B = (state.word_ct ^ state.word_B);
        state.word_B = (state.word_ab & ~state.word_B);
        state.word_B = (state.word_bV ^ state.word_B);
        // bV = h ^ (h & ~D) is h & D. After masking by ~T, XOR with D, gating by ab and XOR with
        // av, it reaches its final value.
        state.word_bV = (state.word_h & ~state.word_D);
        state.word_bV = (state.word_h ^ state.word_bV);
        state.word_bV = (state.word_bV & ~state.word_T);
        state.word_bV = (state.word_D ^ state.word_bV);
        state.word_bV = (state.word_ab & state.word_bV);
        state.word_bV = (state.word_av ^ state.word_bV);
        // cq becomes aQ ^ (ab & ~(cq & ~D & T)). All earlier reads of cq take place above this
        // rebuild.
        state.word_cq = (state.word_cq & ~state.word_D);
        state.word_cq = (state.word_cq & state.word_T);
        state.word_cq = (state.word_ab & ~state.word_cq);
        state.word_cq = (state.word_aQ ^ state.word_cq);
        // aQ = be & aP & ~bC is combined with cD and cF, then with aV = aP & ~bC, and masked by
        // ~bK to form cD. Separately, aQ is combined with aw, cF and aH to form aw. The XOR of the
        // two is folded into x.
        state.word_aQ = (state.word_aP & ~state.word_bC);
        state.word_aQ = (state.word_be & state.word_aQ);
        state.word_cD = (state.word_aQ ^ state.word_cD);
        state.word_cD = (state.word_cF | state.word_cD);
        state.word_cD = (state.word_aV ^ state.word_cD);
        state.word_cD = (state.word_cD & ~state.word_bK);
        state.word_aw = (state.word_aQ ^ state.word_aw);
        state.word_aw = (state.word_cF | state.word_aw);
        state.word_aw = (state.word_aH ^ state.word_aw);
        state.word_cD = (state.word_aw ^ state.word_cD);
        state.word_x = (state.word_cD ^ state.word_x);
        // The last write replaces aN, which held bY ^ f, with H & ~aN.
        state.word_aN = (state.word_H & ~state.word_aN);
    }
}
