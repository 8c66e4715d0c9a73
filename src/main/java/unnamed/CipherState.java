/*
 * Shared mutable state for the bitsliced transforms. A caller creates one, fills its words, passes
 * it to a transform's constructor, calls process and reads the same words back, so each call
 * carries on from whatever the last call left. The fields are package-private and have no
 * accessors, so transforms in this package touch them directly. A new instance starts with every
 * word at zero.
 */
package unnamed;

/**
 * The words that the bitsliced transforms read and write in place. Each field is one lane word:
 * bit k of every field belongs to the k-th independent instance of the circuit.
 */
final class CipherState {
    /**
     * Each declared field must stay a long instance field: BlockTransformTest copies every field
     * through Field.getLong and Field.setLong, and setLong rejects a narrower type such as int.
     */
    long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB;
    long aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX;
    long aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at;
    /**
     * Because each bit position is its own instance, transforms must combine words only with
     * bitwise operators; a shift, rotation or addition would carry data between positions, and
     * BlockTransformTest checks for that at bits 0, 17 and 63.
     */
    long au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP;
    long bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl;
    long bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, cH;
    long cI, cJ, cK, cL, cM, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq;
    /**
     * The name prefixes (single letters, lane, w, word) impose no grouping: any transform in the
     * package may read or write any of these words.
     */
    long cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e, f, g, h, i, j, k, l, lane0, lane1, lane2, lane3;
    long lane4, lane5, lane6, lane7, lane8, lane9, lane10, lane11, lane12, lane13, lane14, lane15;
    long lane16, lane17, lane18, lane19, lane20, lane21, lane22, lane23, lane24, lane25, lane26;
    long lane27, lane28, lane29, lane30, lane31, lane32, lane33, lane34, lane35, lane36, lane37;
    long lane38, lane39, lane40, lane41, lane42, lane43, lane44, lane45, lane46, lane47, lane48;
    long lane49, lane50, lane51, lane52, lane53, lane54, lane55, lane56, lane57, lane58, lane59;
    long lane60, lane61, lane62, lane63, lane64, lane65, lane66, lane67, lane68, lane69, lane70;
    long lane71, lane72, lane73, lane74, lane75, lane76, lane77, lane78, lane79, lane80, lane81;
    long lane82, lane83, lane84, lane85, lane86, lane87, lane88, lane89, lane90, lane91, lane92;
    long lane93, lane94, lane95, lane96, lane97, lane98, lane99, lane100, lane101, lane102;
    long lane103, lane104, lane105, lane106, lane107, lane108, lane109, lane110, lane111, lane112;
    long lane113, lane114, lane115, lane116, lane117, lane118, lane119, lane120, lane121, lane122;
    long lane123, lane124, lane125, lane126, lane127, lane128, lane129, lane130, lane131, lane132;
    long lane133, lane134, lane135, lane136, lane137, lane138, lane139, lane140, lane141, lane142;
    long lane143, lane144, lane145, lane146, lane147, lane148, lane149, lane150, lane151, lane152;
    long lane153, lane154, lane155, lane156, lane157, lane158, lane159, lane160, lane161, lane162;
    long lane163, lane164, lane165, lane166, lane167, lane168, lane169, lane170, lane171, lane172;
    /**
     * BlockTransformTest names some fields directly, such as bK, U, w39, w118, lane2, word53 and
     * word157, so renaming them breaks its compilation.
     */
    long lane173, lane174, lane175, lane176, lane177, lane178, lane179, lane180, lane181, m, n, o;
    long p, q, r, s, t, u, v, w, w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14;
    long w15, w16, w17, w18, w19, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32;
    long w33, w34, w35, w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50;
    long w51, w52, w53, w54, w55, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68;
    long w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w84, w85, w86, w87;
    long w88, w89, w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103, w104, w105;
    long w106, w107, w108, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w120, w121;
    long w122, w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134, w135, w136;
    long w137, w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w149, w150, w151, w152;
    /**
     * Adding a field widens the test's random inputs automatically, since the test sizes its
     * arrays from the reflected field count.
     */
    long w153, w154, w155, w157, w158, w159, w160, w161, w162, w163, w164, word0, word1, word2;
    long word3, word4, word5, word6, word8, word9, word10, word11, word12, word13, word14, word16;
    long word17, word18, word20, word21, word22, word23, word24, word25, word26, word27, word28;
    long word29, word30, word31, word32, word33, word34, word35, word36, word37, word38, word39;
    long word40, word41, word42, word43, word44, word45, word46, word47, word49, word50, word51;
    long word52, word53, word54, word55, word56, word58, word59, word60, word61, word62, word63;
    long word64, word65, word66, word67, word68, word69, word70, word71, word72, word73, word74;
    long word75, word76, word77, word78, word79, word80, word81, word82, word83, word84, word85;
    long word86, word87, word88, word89, word90, word91, word92, word93, word94, word95, word96;
    long word97, word98, word99, word100, word101, word102, word103, word104, word105, word106;
    long word107, word108, word109, word110, word111, word112, word113, word114, word115, word116;
    long word117, word118, word119, word120, word121, word122, word123, word124, word125, word126;
    long word127, word128, word129, word130, word131, word132, word133, word134, word135, word136;
    long word137, word138, word139, word140, word141, word142, word143, word144, word145, word146;
    long word147, word148, word149, word150, word151, word152, word153, word154, word155, word156;
    /**
     * Reflection returns these fields in no order that the language guarantees; the test reads and
     * writes through one shared array, so the order only has to be the same within a run.
     */
    long word157, word158, word159, word160, word161, word162, word163, word164, x, y, z;
}
