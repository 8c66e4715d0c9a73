/*
 * Runs a fixed, branch-free sequence of bitwise AND, AND-NOT, OR and XOR assignments over the
 * numbered lanes of one CipherState, using the lanes as inputs, scratch registers and outputs at
 * once. Each assignment reads the lanes as the earlier assignments left them, so the order of the
 * statements is part of the function: moving one line can change what a later line reads. Many
 * results are folded into a lane by XOR with that lane's prior contents, and the folded lane is
 * then used as a selector or mask for a new group of terms. Every operator acts on each bit
 * position separately, so each bit index of the lanes is computed independently of the others.
 */
package unnamed;

/**
 * One bitsliced step that rewrites the lanes of the shared cipher state in place.
 * The byte array arguments are not used.
 */
final class BitslicePermutation3 implements BlockTransform {
  /**
   * Holds the caller's CipherState by reference. process writes straight into that object, so
   * every other holder sees the new lane values once the call returns.
   */
  private CipherState  state;

  /**
   * No copy is made and null is not rejected here. A null state only shows up as a
   * NullPointerException on the first lane read inside process.
   */
  BitslicePermutation3(final CipherState state) {
    this.state = state;
  }

  /**
   * Runs as one straight-line block with no loops, branches, allocation or result; its only effect
   * is on the lanes of the held state. A call starts from whatever the lanes hold on entry,
   * including values left by an earlier call. When a lane is read and later rewritten in this
   * body, reads above the rewrite see its entry value and reads below see the new one. No lock is
   * taken, so two threads running process on one CipherState would interleave these
   * read-modify-write steps.
   */
  @Override
  public final void process(byte[] input, byte[] output) {
    // lane0 serves first as scratch: after these two steps it holds lane2 & ~(lane1 ^ lane0). With
    // 4-bit example values lane1 = 1100, lane0 = 1010 and lane2 = 1111, the XOR gives 0110 and the
    // masked result is 1001.
    state.lane0 = state.lane1 ^ state.lane0;
    state.lane0 = state.lane2 & ~state.lane0;
    state.lane0 = state.lane3 ^ state.lane0;
    // lane4 is assigned only here, so every later read of lane4, including the many masks built
    // from it below, sees this updated value and not the entry value.
    state.lane4 = state.lane0 ^ state.lane4;
    // The value built in lane0 above has been used by lane4, so lane0 is reused now and holds
    // lane5 | lane4 until it is folded with lane15 much further down.
    state.lane0 = state.lane5 | state.lane4;
    // For lane4 = 1010 and lane6 = 0110 this pair gives lane3 = 1110 (OR) and lane1 = 0010 (AND);
    // lane7 then keeps only the AND bits that are also set in lane8.
    state.lane3 = state.lane6 | state.lane4;
    state.lane1 = state.lane4 & state.lane6;
    state.lane7 = state.lane8 & state.lane1;
    state.lane9 = state.lane6 ^ state.lane4;
    state.lane10 = state.lane8 & ~state.lane9;
    state.lane10 = state.lane3 ^ state.lane10;
    // lane11 ends as lane9 ^ (lane8 & lane9), which equals lane9 & ~lane8: for lane9 = 0110 and
    // lane8 = 0011 the AND is 0010 and the XOR leaves 0100.
    state.lane11 = state.lane8 & state.lane9;
    state.lane11 = state.lane9 ^ state.lane11;
    // Neither lane8 nor lane9 changes between here and the first lane10 step, so lane12 starts
    // with the same value lane10 had before lane10 was folded with lane3.
    state.lane12 = state.lane8 & ~state.lane9;
    state.lane13 = state.lane9 ^ state.lane8;
    state.lane14 = state.lane8 & ~state.lane4;
    state.lane15 = state.lane8 & state.lane4;
    state.lane15 = state.lane3 ^ state.lane15;
    // The OR value lane3 held has been consumed by lane10 and lane15, so lane3 can be rewritten;
    // it becomes (lane4 & lane6) ^ (lane8 & lane4), because lane1 still holds lane4 & lane6 here.
    state.lane3 = state.lane8 & state.lane4;
    state.lane3 = state.lane1 ^ state.lane3;
    // lane1 is overwritten only after lane7 and lane3 have read its AND value; this new lane4 &
    // lane5 value is the one the later lane66 & ~lane1 step uses.
    state.lane1 = state.lane4 & state.lane5;
    // lane18 becomes (lane6 & ~lane4) | lane4, which equals lane6 | lane4: with lane6 = 0110 and
    // lane4 = 1010, lane16 is 0100 and lane18 is 1110, the same as lane3's first value.
    state.lane16 = state.lane6 & ~state.lane4;
    state.lane17 = state.lane8 & ~state.lane16;
    state.lane18 = state.lane16 | state.lane4;
    state.lane19 = state.lane8 & state.lane18;
    state.lane19 = state.lane16 ^ state.lane19;
    // lane20's entry value joins the data here through an XOR with lane18; lane18 is then reshaped
    // with lane8 and lane9 before its next use.
    state.lane20 = state.lane18 ^ state.lane20;
    state.lane18 = state.lane8 & state.lane18;
    state.lane18 = state.lane9 ^ state.lane18;
    state.lane16 = state.lane8 & ~state.lane16;
    state.lane9 = state.lane8 & state.lane4;
    state.lane9 = state.lane6 ^ state.lane9;
    state.lane21 = state.lane8 & ~state.lane4;
    // lane23 becomes lane4 & ~(lane4 & ~lane6), that is lane4 & lane6: with lane4 = 1010 and lane6
    // = 0110, lane22 is 1000 and lane23 is 0010. lane24's entry value is then folded with lane23
    // by XOR.
    state.lane22 = state.lane4 & ~state.lane6;
    state.lane23 = state.lane4 & ~state.lane22;
    state.lane17 = state.lane23 ^ state.lane17;
    state.lane24 = state.lane23 ^ state.lane24;
    state.lane23 = state.lane8 & ~state.lane22;
    state.lane23 = state.lane22 ^ state.lane23;
    state.lane21 = state.lane22 ^ state.lane21;
    state.lane25 = state.lane8 & ~state.lane22;
    state.lane25 = state.lane4 ^ state.lane25;
    state.lane26 = state.lane22 ^ state.lane8;
    // A second group of terms begins here, starting from lane28's entry value; lane28 is assigned
    // only much further down, so this read cannot see that later value.
    state.lane27 = state.lane28 ^ state.lane27;
    // lane29 ends as lane33 ^ (lane32 & ~(lane31 ^ (lane27 & lane30))), and that value is folded
    // into lane34 and then, through lane34, into lane35.
    state.lane29 = state.lane27 & state.lane30;
    state.lane29 = state.lane31 ^ state.lane29;
    state.lane29 = state.lane32 & ~state.lane29;
    state.lane29 = state.lane33 ^ state.lane29;
    state.lane34 = state.lane29 ^ state.lane34;
    state.lane35 = state.lane34 ^ state.lane35;
    state.lane36 = state.lane27 ^ state.lane36;
    state.lane36 = state.lane32 & ~state.lane36;
    state.lane36 = state.lane37 ^ state.lane36;
    // lane38 is read here with its entry value; lane38 is assigned only far below, where its new
    // value drives another group of terms.
    state.lane36 = state.lane36 & ~state.lane38;
    state.lane39 = state.lane27 ^ state.lane39;
    state.lane40 = state.lane39 ^ state.lane40;
    state.lane36 = state.lane40 ^ state.lane36;
    // lane41 is assigned only here, so each later step that masks with lane41 uses this value.
    state.lane41 = state.lane36 ^ state.lane41;
    // lane43 has its entry value at this point; once lane43 is reassigned further down, the later
    // steps that mask with lane43 use the new value instead.
    state.lane42 = state.lane42 & ~state.lane43;
    state.lane44 = state.lane42 ^ state.lane44;
    state.lane45 = state.lane44 ^ state.lane45;
    state.lane45 = state.lane46 & ~state.lane45;
    state.lane45 = state.lane47 ^ state.lane45;
    // lane48 is first updated here and again much further down; every read in between, including
    // the many lane48 product terms that follow, sees this first value.
    state.lane48 = state.lane45 ^ state.lane48;
    state.lane45 = state.lane49 ^ state.lane48;
    state.lane50 = state.lane48 & ~state.lane50;
    state.lane51 = state.lane48 & state.lane51;
    state.lane51 = state.lane52 ^ state.lane51;
    state.lane51 = state.lane53 & ~state.lane51;
    state.lane52 = state.lane48 & ~state.lane54;
    state.lane52 = state.lane55 ^ state.lane52;
    state.lane52 = state.lane53 & state.lane52;
    // Each short chain in this stretch forms lane48 AND some lane, or lane48 AND-NOT some lane,
    // folds it with a partner lane by XOR, and often masks the result with lane53; lane53 still
    // has its entry value, since it is reassigned only near the end.
    state.lane55 = state.lane48 & state.lane56;
    state.lane55 = state.lane57 ^ state.lane55;
    state.lane58 = state.lane48 & state.lane58;
    state.lane58 = state.lane53 & state.lane58;
    state.lane58 = state.lane50 ^ state.lane58;
    // lane59 is ORed in with its entry value on the steps above its own update; after lane59 is
    // folded with lane21 further down, the later OR and AND-NOT steps with lane59 see the new
    // value.
    state.lane58 = state.lane59 | state.lane58;
    state.lane60 = state.lane48 & state.lane60;
    state.lane60 = state.lane61 ^ state.lane60;
    state.lane62 = state.lane48 & state.lane62;
    state.lane62 = state.lane53 & ~state.lane62;
    state.lane63 = state.lane48 & ~state.lane63;
    state.lane63 = state.lane49 ^ state.lane63;
    state.lane63 = state.lane53 & ~state.lane63;
    state.lane63 = state.lane60 ^ state.lane63;
    state.lane63 = state.lane59 | state.lane63;
    state.lane64 = state.lane48 & ~state.lane64;
    state.lane64 = state.lane65 ^ state.lane64;
    state.lane51 = state.lane64 ^ state.lane51;
    state.lane63 = state.lane51 ^ state.lane63;
    // lane66 is assigned only here, and lane35 only above, so the combinations of these two built
    // next stay valid for the rest of the body.
    state.lane66 = state.lane63 ^ state.lane66;
    // With lane66 = 1100 and lane35 = 1010 these steps give lane63 = 0100, lane51 = 1110, lane64 =
    // 0100, lane65 = 1000 and lane60 = 0010; lane64 equals lane63 because (a | b) & ~a is b & ~a.
    state.lane1 = state.lane66 & ~state.lane1;
    state.lane63 = state.lane66 & ~state.lane35;
    state.lane51 = state.lane35 | state.lane66;
    state.lane64 = state.lane51 & ~state.lane35;
    state.lane65 = state.lane66 & state.lane35;
    state.lane60 = state.lane35 & ~state.lane66;
    state.lane67 = state.lane48 & state.lane67;
    state.lane67 = state.lane68 ^ state.lane67;
    state.lane52 = state.lane67 ^ state.lane52;
    state.lane52 = state.lane59 | state.lane52;
    state.lane69 = state.lane48 & ~state.lane69;
    state.lane69 = state.lane70 ^ state.lane69;
    state.lane69 = state.lane53 & state.lane69;
    state.lane69 = state.lane55 ^ state.lane69;
    state.lane52 = state.lane69 ^ state.lane52;
    // lane71 is assigned only here; the steps that mask with lane71 below, most of them tied to
    // lane122, use this value.
    state.lane71 = state.lane52 ^ state.lane71;
    state.lane24 = state.lane71 & ~state.lane24;
    state.lane72 = state.lane48 & state.lane72;
    state.lane72 = state.lane73 ^ state.lane72;
    state.lane72 = state.lane53 & state.lane72;
    state.lane72 = state.lane45 ^ state.lane72;
    state.lane74 = state.lane48 & ~state.lane74;
    state.lane74 = state.lane75 ^ state.lane74;
    state.lane76 = state.lane48 & ~state.lane76;
    state.lane76 = state.lane77 ^ state.lane76;
    state.lane76 = state.lane53 & ~state.lane76;
    state.lane76 = state.lane74 ^ state.lane76;
    state.lane76 = state.lane76 & ~state.lane59;
    state.lane76 = state.lane72 ^ state.lane76;
    // lane78 is assigned only here, and lane79 is never assigned in this body, so lane76 = lane78
    // | lane79 uses final values; lane76 keeps this OR until it is folded with lane20 much further
    // down.
    state.lane78 = state.lane76 ^ state.lane78;
    state.lane76 = state.lane78 | state.lane79;
    // The operands are in the reverse order of the neighbouring steps: this keeps the bits of
    // lane80's entry value where lane48 is clear.
    state.lane80 = state.lane80 & ~state.lane48;
    state.lane80 = state.lane61 ^ state.lane80;
    state.lane62 = state.lane80 ^ state.lane62;
    state.lane58 = state.lane62 ^ state.lane58;
    state.lane81 = state.lane58 ^ state.lane81;
    state.lane82 = state.lane82 & ~state.lane42;
    state.lane82 = state.lane83 & ~state.lane82;
    state.lane82 = state.lane84 ^ state.lane82;
    state.lane85 = state.lane82 ^ state.lane85;
    // lane86 is updated here and again much further down; every lane86 product term above the
    // second update uses this value.
    state.lane86 = state.lane85 ^ state.lane86;
    state.lane85 = state.lane86 & ~state.lane87;
    state.lane85 = state.lane88 ^ state.lane85;
    state.lane82 = state.lane85 & ~state.lane89;
    // lane82 takes lane85 & ~lane89 before lane85 is widened to lane89 | lane85, so the two steps
    // must stay in this order.
    state.lane85 = state.lane89 | state.lane85;
    state.lane84 = state.lane90 ^ state.lane86;
    state.lane58 = state.lane84 & ~state.lane89;
    state.lane91 = state.lane84 ^ state.lane91;
    state.lane62 = state.lane92 ^ state.lane86;
    state.lane62 = state.lane62 & ~state.lane89;
    // lane86 & lane2 and lane86 & ~lane2 are each formed several times in this stretch, each copy
    // paired with a different partner by XOR; none of lane2, lane5, lane6 or lane8 is assigned in
    // this body, so each copy of such a term has the same value.
    state.lane80 = state.lane86 & state.lane2;
    state.lane80 = state.lane88 ^ state.lane80;
    state.lane93 = state.lane93 | state.lane86;
    state.lane93 = state.lane94 ^ state.lane93;
    state.lane95 = state.lane86 | state.lane95;
    state.lane95 = state.lane96 ^ state.lane95;
    state.lane95 = state.lane97 | state.lane95;
    state.lane96 = state.lane98 ^ state.lane86;
    state.lane99 = state.lane96 ^ state.lane99;
    state.lane96 = state.lane86 & ~state.lane2;
    state.lane96 = state.lane90 ^ state.lane96;
    state.lane100 = state.lane100 | state.lane86;
    state.lane100 = state.lane101 ^ state.lane100;
    state.lane94 = state.lane102 | state.lane86;
    state.lane94 = state.lane97 | state.lane94;
    state.lane61 = state.lane86 & state.lane88;
    state.lane72 = state.lane61 & ~state.lane89;
    // lane74 becomes lane103 ^ (lane86 & lane103), that is lane103 & ~lane86: for lane103 = 1100
    // and lane86 = 1010 the AND is 1000 and the XOR leaves 0100.
    state.lane74 = state.lane86 & state.lane103;
    state.lane74 = state.lane103 ^ state.lane74;
    state.lane58 = state.lane74 ^ state.lane58;
    state.lane74 = state.lane86 & ~state.lane104;
    state.lane74 = state.lane88 ^ state.lane74;
    state.lane82 = state.lane74 ^ state.lane82;
    state.lane82 = state.lane105 | state.lane82;
    state.lane106 = state.lane86 & state.lane106;
    state.lane106 = state.lane107 ^ state.lane106;
    state.lane74 = state.lane108 & ~state.lane86;
    state.lane74 = state.lane109 ^ state.lane74;
    state.lane74 = state.lane74 & ~state.lane97;
    state.lane74 = state.lane110 ^ state.lane74;
    // lane111 still has its entry value in this stretch; it is reassigned further down, so the
    // lane111 masks here and those below differ.
    state.lane74 = state.lane111 & ~state.lane74;
    state.lane74 = state.lane99 ^ state.lane74;
    // lane112 is assigned only here; the later steps that mask with lane112 or ~lane112 use this
    // value.
    state.lane112 = state.lane74 ^ state.lane112;
    state.lane74 = state.lane86 & state.lane103;
    state.lane74 = state.lane74 & ~state.lane89;
    state.lane99 = state.lane86 & ~state.lane103;
    state.lane99 = state.lane88 ^ state.lane99;
    state.lane99 = state.lane99 & ~state.lane89;
    state.lane99 = state.lane96 ^ state.lane99;
    state.lane99 = state.lane99 & ~state.lane105;
    state.lane99 = state.lane80 ^ state.lane99;
    state.lane99 = state.lane113 | state.lane99;
    state.lane80 = state.lane86 & state.lane107;
    state.lane94 = state.lane80 ^ state.lane94;
    state.lane94 = state.lane111 & state.lane94;
    state.lane80 = state.lane86 & ~state.lane2;
    state.lane80 = state.lane114 ^ state.lane80;
    state.lane96 = state.lane89 | state.lane80;
    state.lane74 = state.lane80 ^ state.lane74;
    state.lane115 = state.lane115 | state.lane86;
    state.lane115 = state.lane116 ^ state.lane115;
    state.lane115 = state.lane115 & ~state.lane97;
    state.lane115 = state.lane93 ^ state.lane115;
    state.lane93 = state.lane86 & state.lane2;
    state.lane93 = state.lane114 ^ state.lane93;
    state.lane62 = state.lane93 ^ state.lane62;
    state.lane62 = state.lane105 | state.lane62;
    state.lane62 = state.lane58 ^ state.lane62;
    state.lane62 = state.lane62 | state.lane113;
    state.lane58 = state.lane86 & state.lane90;
    state.lane58 = state.lane114 ^ state.lane58;
    state.lane117 = state.lane86 & state.lane117;
    state.lane117 = state.lane118 ^ state.lane117;
    state.lane95 = state.lane117 ^ state.lane95;
    state.lane117 = state.lane86 & ~state.lane114;
    state.lane117 = state.lane90 ^ state.lane117;
    state.lane119 = state.lane117 ^ state.lane119;
    state.lane72 = state.lane117 ^ state.lane72;
    state.lane72 = state.lane72 & ~state.lane105;
    state.lane98 = state.lane98 | state.lane86;
    state.lane98 = state.lane118 ^ state.lane98;
    state.lane98 = state.lane97 | state.lane98;
    state.lane98 = state.lane100 ^ state.lane98;
    state.lane98 = state.lane111 & state.lane98;
    state.lane98 = state.lane95 ^ state.lane98;
    state.lane120 = state.lane98 ^ state.lane120;
    state.lane98 = state.lane86 & state.lane103;
    state.lane98 = state.lane104 ^ state.lane98;
    // lane104's previous value was read just above to build lane98, so it can be replaced here by
    // lane89 & ~lane98.
    state.lane104 = state.lane89 & ~state.lane98;
    state.lane104 = state.lane117 ^ state.lane104;
    state.lane104 = state.lane104 & ~state.lane105;
    state.lane104 = state.lane74 ^ state.lane104;
    state.lane104 = state.lane113 | state.lane104;
    state.lane98 = state.lane89 | state.lane98;
    state.lane98 = state.lane61 ^ state.lane98;
    state.lane98 = state.lane105 | state.lane98;
    state.lane98 = state.lane119 ^ state.lane98;
    state.lane98 = state.lane98 & ~state.lane113;
    state.lane119 = state.lane86 & ~state.lane87;
    state.lane119 = state.lane89 | state.lane119;
    state.lane119 = state.lane58 ^ state.lane119;
    state.lane82 = state.lane119 ^ state.lane82;
    state.lane99 = state.lane82 ^ state.lane99;
    // lane121 is assigned only here. With lane121 = 1100 and lane79 = 1010 the next steps give
    // lane99 = 0110, lane119 = 0010, lane61 = 0010 and lane74 = 0100, since lane121 ^ (lane79 &
    // lane121) equals lane121 & ~lane79.
    state.lane121 = state.lane99 ^ state.lane121;
    state.lane99 = state.lane121 ^ state.lane79;
    state.lane82 = state.lane99 & ~state.lane6;
    state.lane119 = state.lane79 & ~state.lane121;
    state.lane58 = state.lane119 & state.lane6;
    state.lane61 = state.lane79 & ~state.lane121;
    state.lane74 = state.lane79 & state.lane121;
    state.lane74 = state.lane121 ^ state.lane74;
    state.lane82 = state.lane74 ^ state.lane82;
    state.lane82 = state.lane41 & ~state.lane82;
    state.lane108 = state.lane86 & ~state.lane108;
    state.lane108 = state.lane107 ^ state.lane108;
    state.lane108 = state.lane97 | state.lane108;
    state.lane108 = state.lane106 ^ state.lane108;
    state.lane108 = state.lane111 & ~state.lane108;
    state.lane108 = state.lane115 ^ state.lane108;
    // lane122 is assigned only here; the steps that follow combine it with the lane3, lane7,
    // lane14, lane16, lane17, lane21 and lane25 values built at the top, which are read here
    // before being rewritten.
    state.lane122 = state.lane108 ^ state.lane122;
    state.lane3 = state.lane3 & state.lane122;
    state.lane3 = state.lane10 ^ state.lane3;
    state.lane3 = state.lane71 & ~state.lane3;
    state.lane16 = state.lane122 | state.lane16;
    state.lane16 = state.lane10 ^ state.lane16;
    state.lane24 = state.lane16 ^ state.lane24;
    state.lane14 = state.lane14 & ~state.lane122;
    state.lane14 = state.lane20 ^ state.lane14;
    state.lane14 = state.lane71 & state.lane14;
    state.lane16 = state.lane17 & state.lane122;
    state.lane16 = state.lane12 ^ state.lane16;
    state.lane3 = state.lane16 ^ state.lane3;
    state.lane3 = state.lane41 & ~state.lane3;
    state.lane3 = state.lane24 ^ state.lane3;
    // lane123 is assigned only here and serves later as a mask for the terms built on lane28.
    state.lane123 = state.lane3 ^ state.lane123;
    state.lane3 = state.lane122 & state.lane20;
    state.lane3 = state.lane6 ^ state.lane3;
    state.lane26 = state.lane122 & ~state.lane26;
    state.lane26 = state.lane124 ^ state.lane26;
    state.lane26 = state.lane71 & ~state.lane26;
    state.lane22 = state.lane22 & state.lane122;
    state.lane22 = state.lane19 ^ state.lane22;
    state.lane22 = state.lane71 & ~state.lane22;
    state.lane22 = state.lane3 ^ state.lane22;
    state.lane3 = state.lane21 & state.lane122;
    state.lane3 = state.lane23 ^ state.lane3;
    state.lane3 = state.lane71 & state.lane3;
    state.lane23 = state.lane122 | state.lane6;
    state.lane23 = state.lane13 ^ state.lane23;
    state.lane19 = state.lane122 & ~state.lane13;
    state.lane19 = state.lane9 ^ state.lane19;
    state.lane19 = state.lane71 & state.lane19;
    state.lane19 = state.lane23 ^ state.lane19;
    state.lane25 = state.lane25 & ~state.lane122;
    state.lane25 = state.lane20 ^ state.lane25;
    state.lane17 = state.lane122 & ~state.lane17;
    state.lane17 = state.lane6 ^ state.lane17;
    state.lane26 = state.lane17 ^ state.lane26;
    state.lane26 = state.lane41 & ~state.lane26;
    state.lane26 = state.lane19 ^ state.lane26;
    // lane111 is read here with its entry value, as in the lane111 masks above.
    state.lane26 = state.lane26 ^ state.lane111;
    state.lane15 = state.lane122 & ~state.lane15;
    state.lane15 = state.lane13 ^ state.lane15;
    state.lane14 = state.lane15 ^ state.lane14;
    state.lane7 = state.lane7 & state.lane122;
    state.lane7 = state.lane11 ^ state.lane7;
    state.lane3 = state.lane7 ^ state.lane3;
    state.lane3 = state.lane41 & ~state.lane3;
    state.lane3 = state.lane22 ^ state.lane3;
    state.lane125 = state.lane3 ^ state.lane125;
    state.lane21 = state.lane21 & state.lane122;
    state.lane21 = state.lane18 ^ state.lane21;
    state.lane21 = state.lane71 & ~state.lane21;
    state.lane21 = state.lane25 ^ state.lane21;
    state.lane21 = state.lane41 & state.lane21;
    state.lane21 = state.lane14 ^ state.lane21;
    // This is the update of lane59 that the later lane59 steps read.
    state.lane59 = state.lane21 ^ state.lane59;
    state.lane101 = state.lane86 & ~state.lane101;
    state.lane101 = state.lane102 ^ state.lane101;
    state.lane101 = state.lane101 & ~state.lane97;
    state.lane102 = state.lane86 & ~state.lane103;
    state.lane102 = state.lane114 ^ state.lane102;
    state.lane102 = state.lane102 & state.lane89;
    state.lane102 = state.lane84 ^ state.lane102;
    state.lane84 = state.lane86 & ~state.lane2;
    state.lane84 = state.lane92 ^ state.lane84;
    state.lane96 = state.lane84 ^ state.lane96;
    state.lane72 = state.lane96 ^ state.lane72;
    state.lane98 = state.lane72 ^ state.lane98;
    // After this update, the lane43 masks below see the new lane43 and not the entry value used
    // near the top.
    state.lane43 = state.lane98 ^ state.lane43;
    state.lane92 = state.lane86 & state.lane92;
    state.lane92 = state.lane103 ^ state.lane92;
    state.lane92 = state.lane89 | state.lane92;
    state.lane92 = state.lane80 ^ state.lane92;
    state.lane92 = state.lane92 & ~state.lane105;
    state.lane92 = state.lane102 ^ state.lane92;
    state.lane104 = state.lane92 ^ state.lane104;
    // lane104's value was folded into lane126, so lane104 can be reused as lane126 | lane127,
    // while lane92 becomes lane128 & ~lane126.
    state.lane126 = state.lane104 ^ state.lane126;
    state.lane104 = state.lane126 | state.lane127;
    state.lane92 = state.lane128 & ~state.lane126;
    state.lane87 = state.lane86 & ~state.lane87;
    state.lane87 = state.lane129 ^ state.lane87;
    state.lane85 = state.lane87 ^ state.lane85;
    state.lane85 = state.lane105 | state.lane85;
    state.lane85 = state.lane91 ^ state.lane85;
    state.lane62 = state.lane85 ^ state.lane62;
    // lane130 is assigned only here, and the steps that follow pair it with lane4, lane5, lane35,
    // lane66 and the lane66/lane35 combinations. The earlier contents of the lanes rewritten here,
    // such as lane84, lane114, lane25 and lane18, have already been consumed.
    state.lane130 = state.lane62 ^ state.lane130;
    state.lane62 = state.lane130 & ~state.lane66;
    state.lane85 = state.lane130 & state.lane66;
    state.lane85 = state.lane35 ^ state.lane85;
    state.lane91 = state.lane130 & state.lane65;
    state.lane87 = state.lane130 & state.lane66;
    state.lane87 = state.lane51 ^ state.lane87;
    state.lane129 = state.lane4 & ~state.lane130;
    state.lane102 = state.lane130 & ~state.lane5;
    state.lane80 = state.lane130 & state.lane60;
    state.lane80 = state.lane65 ^ state.lane80;
    state.lane98 = state.lane130 & ~state.lane66;
    state.lane98 = state.lane65 ^ state.lane98;
    state.lane72 = state.lane130 & ~state.lane35;
    state.lane72 = state.lane51 ^ state.lane72;
    state.lane96 = state.lane64 ^ state.lane130;
    // For lane130 = 1100 and lane4 = 1010: lane84 = 1110, lane114 = 0100, lane25 = 1000, lane18 =
    // lane4 & ~lane25 = 0010, and further on lane15 = lane130 ^ lane4 = 0110.
    state.lane84 = state.lane130 | state.lane4;
    state.lane114 = state.lane84 & ~state.lane4;
    state.lane21 = state.lane5 | state.lane84;
    state.lane14 = state.lane84 & ~state.lane5;
    state.lane25 = state.lane130 & state.lane4;
    state.lane18 = state.lane4 & ~state.lane25;
    state.lane3 = state.lane18 & ~state.lane5;
    state.lane22 = state.lane5 | state.lane18;
    state.lane7 = state.lane51 ^ state.lane130;
    state.lane11 = state.lane130 & state.lane66;
    state.lane15 = state.lane130 ^ state.lane4;
    state.lane13 = state.lane130 & ~state.lane65;
    state.lane13 = state.lane66 ^ state.lane13;
    state.lane64 = state.lane130 & ~state.lane64;
    state.lane64 = state.lane35 ^ state.lane64;
    state.lane19 = state.lane130 & state.lane60;
    state.lane19 = state.lane66 ^ state.lane19;
    state.lane17 = state.lane130 & ~state.lane4;
    state.lane17 = state.lane17 & ~state.lane5;
    state.lane20 = state.lane130 & state.lane63;
    state.lane20 = state.lane65 ^ state.lane20;
    state.lane23 = state.lane130 & state.lane66;
    state.lane23 = state.lane65 ^ state.lane23;
    // lane65 still held the lane66/lane35 combination up to the step above; it is reused here only
    // after its last read as part of that group.
    state.lane65 = state.lane86 & ~state.lane103;
    state.lane65 = state.lane110 ^ state.lane65;
    state.lane101 = state.lane65 ^ state.lane101;
    state.lane94 = state.lane101 ^ state.lane94;
    // lane131 is assigned only here; the steps that follow mask terms with ~lane131, then with
    // ~lane132 or lane132, and finally with lane133.
    state.lane131 = state.lane94 ^ state.lane131;
    state.lane94 = state.lane131 & ~state.lane66;
    state.lane94 = state.lane85 ^ state.lane94;
    state.lane19 = state.lane19 & ~state.lane131;
    state.lane19 = state.lane7 ^ state.lane19;
    state.lane7 = state.lane91 & ~state.lane131;
    state.lane7 = state.lane35 ^ state.lane7;
    state.lane7 = state.lane7 & ~state.lane132;
    state.lane20 = state.lane20 & ~state.lane131;
    state.lane20 = state.lane11 ^ state.lane20;
    state.lane51 = state.lane51 | state.lane131;
    state.lane51 = state.lane87 ^ state.lane51;
    state.lane51 = state.lane51 & ~state.lane132;
    state.lane87 = state.lane23 & ~state.lane131;
    state.lane87 = state.lane60 ^ state.lane87;
    state.lane87 = state.lane87 & ~state.lane132;
    state.lane60 = state.lane63 & ~state.lane131;
    state.lane60 = state.lane23 ^ state.lane60;
    state.lane60 = state.lane60 & ~state.lane132;
    state.lane60 = state.lane20 ^ state.lane60;
    state.lane60 = state.lane133 & ~state.lane60;
    state.lane20 = state.lane131 & ~state.lane66;
    state.lane20 = state.lane63 ^ state.lane20;
    state.lane63 = state.lane80 & ~state.lane131;
    state.lane63 = state.lane64 ^ state.lane63;
    state.lane87 = state.lane63 ^ state.lane87;
    state.lane87 = state.lane133 & ~state.lane87;
    state.lane63 = state.lane81 & ~state.lane131;
    state.lane64 = state.lane131 | state.lane96;
    state.lane64 = state.lane64 & ~state.lane132;
    state.lane72 = state.lane72 | state.lane131;
    state.lane72 = state.lane98 ^ state.lane72;
    state.lane72 = state.lane132 | state.lane72;
    state.lane72 = state.lane94 ^ state.lane72;
    state.lane60 = state.lane72 ^ state.lane60;
    state.lane134 = state.lane60 ^ state.lane134;
    state.lane60 = state.lane131 & state.lane62;
    state.lane60 = state.lane60 & ~state.lane132;
    state.lane60 = state.lane20 ^ state.lane60;
    state.lane60 = state.lane133 & ~state.lane60;
    state.lane20 = state.lane13 & ~state.lane131;
    state.lane20 = state.lane85 ^ state.lane20;
    state.lane64 = state.lane20 ^ state.lane64;
    state.lane87 = state.lane64 ^ state.lane87;
    state.lane135 = state.lane87 ^ state.lane135;
    state.lane91 = state.lane131 & ~state.lane91;
    state.lane91 = state.lane13 ^ state.lane91;
    state.lane7 = state.lane91 ^ state.lane7;
    state.lane96 = state.lane131 & ~state.lane96;
    state.lane96 = state.lane85 ^ state.lane96;
    state.lane51 = state.lane96 ^ state.lane51;
    state.lane51 = state.lane133 & ~state.lane51;
    state.lane51 = state.lane7 ^ state.lane51;
    state.lane136 = state.lane51 ^ state.lane136;
    state.lane62 = state.lane131 & state.lane62;
    state.lane62 = state.lane80 ^ state.lane62;
    state.lane62 = state.lane132 | state.lane62;
    state.lane62 = state.lane19 ^ state.lane62;
    state.lane60 = state.lane62 ^ state.lane60;
    state.lane137 = state.lane60 ^ state.lane137;
    // With lane26 = 1100 and lane137 = 1010: lane60 = 1110, lane62 = 0110, lane19 = 0100, lane80 =
    // 1110, lane51 = 0010, lane7 = 1000 and lane96 = 1000, since (a & ~b) | b equals a | b and b &
    // ~(b & ~a) equals a & b.
    state.lane60 = state.lane26 | state.lane137;
    state.lane62 = state.lane26 ^ state.lane137;
    state.lane19 = state.lane26 & ~state.lane137;
    state.lane80 = state.lane19 | state.lane137;
    state.lane51 = state.lane137 & ~state.lane26;
    state.lane7 = state.lane137 & ~state.lane51;
    state.lane96 = state.lane137 & state.lane26;
    // lane42 still holds the value formed from lane43's entry value near the top; lane138 is
    // folded with it and then drives lane139 through lane142.
    state.lane138 = state.lane42 ^ state.lane138;
    state.lane139 = state.lane138 ^ state.lane139;
    state.lane139 = state.lane83 & ~state.lane139;
    state.lane139 = state.lane140 ^ state.lane139;
    state.lane141 = state.lane139 ^ state.lane141;
    state.lane142 = state.lane141 ^ state.lane142;
    // lane139 and lane141 take the same value at this point, (lane142 & ~lane97) & ~lane143, and
    // are then developed separately; lane143 still has its entry value.
    state.lane141 = state.lane142 & ~state.lane97;
    state.lane139 = state.lane141 & ~state.lane143;
    state.lane141 = state.lane141 & ~state.lane143;
    // lane138 becomes (lane143 | lane140) ^ lane140, which equals lane143 & ~lane140: with lane143
    // = 0110 and lane140 = 1100 the OR is 1110 and the XOR leaves 0010.
    state.lane140 = state.lane97 | state.lane142;
    state.lane138 = state.lane143 | state.lane140;
    state.lane138 = state.lane140 ^ state.lane138;
    state.lane144 = state.lane138 ^ state.lane144;
    state.lane144 = state.lane145 | state.lane144;
    state.lane138 = state.lane140 & ~state.lane97;
    state.lane138 = state.lane143 | state.lane138;
    state.lane141 = state.lane140 ^ state.lane141;
    state.lane141 = state.lane111 & ~state.lane141;
    state.lane141 = state.lane97 ^ state.lane141;
    state.lane146 = state.lane141 ^ state.lane146;
    state.lane146 = state.lane147 | state.lane146;
    state.lane141 = state.lane97 & ~state.lane142;
    state.lane148 = state.lane141 ^ state.lane148;
    state.lane148 = state.lane111 & state.lane148;
    state.lane144 = state.lane148 ^ state.lane144;
    state.lane144 = state.lane144 & ~state.lane147;
    state.lane148 = state.lane141 & ~state.lane143;
    state.lane148 = state.lane148 & ~state.lane111;
    state.lane148 = state.lane145 | state.lane148;
    state.lane141 = state.lane141 & ~state.lane143;
    state.lane141 = state.lane140 ^ state.lane141;
    state.lane149 = state.lane141 ^ state.lane149;
    state.lane149 = state.lane145 | state.lane149;
    state.lane141 = state.lane142 ^ state.lane97;
    state.lane42 = state.lane143 | state.lane141;
    state.lane42 = state.lane140 ^ state.lane42;
    state.lane85 = state.lane111 & ~state.lane42;
    state.lane139 = state.lane141 ^ state.lane139;
    state.lane139 = state.lane111 | state.lane139;
    state.lane91 = state.lane142 & state.lane97;
    state.lane150 = state.lane91 ^ state.lane150;
    state.lane150 = state.lane145 | state.lane150;
    state.lane13 = state.lane91 & ~state.lane143;
    state.lane13 = state.lane140 ^ state.lane13;
    state.lane13 = state.lane145 | state.lane13;
    state.lane87 = state.lane143 | state.lane91;
    state.lane87 = state.lane91 ^ state.lane87;
    state.lane151 = state.lane87 ^ state.lane151;
    state.lane151 = state.lane145 | state.lane151;
    state.lane87 = state.lane91 & state.lane111;
    state.lane64 = state.lane143 | state.lane91;
    state.lane64 = state.lane141 ^ state.lane64;
    state.lane87 = state.lane64 ^ state.lane87;
    state.lane148 = state.lane87 ^ state.lane148;
    state.lane87 = state.lane97 & ~state.lane91;
    state.lane64 = state.lane143 | state.lane87;
    state.lane64 = state.lane111 & ~state.lane64;
    state.lane20 = state.lane143 | state.lane87;
    state.lane20 = state.lane140 ^ state.lane20;
    state.lane64 = state.lane20 ^ state.lane64;
    state.lane13 = state.lane64 ^ state.lane13;
    state.lane13 = state.lane13 & ~state.lane147;
    state.lane138 = state.lane87 ^ state.lane138;
    state.lane152 = state.lane138 ^ state.lane152;
    state.lane150 = state.lane152 ^ state.lane150;
    state.lane146 = state.lane150 ^ state.lane146;
    // lane153 is assigned only here and is paired below with lane84, lane25, lane15 and lane130,
    // which still hold the lane130/lane4 combinations built above.
    state.lane153 = state.lane146 ^ state.lane153;
    state.lane146 = state.lane114 ^ state.lane153;
    state.lane150 = state.lane5 | state.lane146;
    state.lane152 = state.lane146 & state.lane5;
    state.lane152 = state.lane146 ^ state.lane152;
    state.lane152 = state.lane66 & ~state.lane152;
    state.lane146 = state.lane153 & ~state.lane25;
    state.lane146 = state.lane84 ^ state.lane146;
    state.lane102 = state.lane146 ^ state.lane102;
    state.lane102 = state.lane66 & ~state.lane102;
    state.lane87 = state.lane153 & state.lane15;
    state.lane87 = state.lane84 ^ state.lane87;
    state.lane87 = state.lane5 | state.lane87;
    state.lane64 = state.lane153 & ~state.lane84;
    state.lane64 = state.lane129 ^ state.lane64;
    state.lane150 = state.lane64 ^ state.lane150;
    state.lane150 = state.lane66 & ~state.lane150;
    state.lane64 = state.lane153 & state.lane130;
    state.lane87 = state.lane64 ^ state.lane87;
    state.lane150 = state.lane87 ^ state.lane150;
    state.lane150 = state.lane8 & state.lane150;
    state.lane87 = state.lane153 & ~state.lane25;
    state.lane87 = state.lane129 ^ state.lane87;
    state.lane17 = state.lane87 ^ state.lane17;
    state.lane102 = state.lane17 ^ state.lane102;
    state.lane102 = state.lane8 & state.lane102;
    state.lane17 = state.lane153 & state.lane130;
    state.lane17 = state.lane4 ^ state.lane17;
    state.lane3 = state.lane17 ^ state.lane3;
    state.lane3 = state.lane66 & state.lane3;
    state.lane17 = state.lane153 & ~state.lane84;
    state.lane17 = state.lane114 ^ state.lane17;
    state.lane3 = state.lane17 ^ state.lane3;
    state.lane3 = state.lane8 & ~state.lane3;
    state.lane15 = state.lane153 & ~state.lane15;
    state.lane15 = state.lane25 ^ state.lane15;
    state.lane14 = state.lane15 ^ state.lane14;
    state.lane15 = state.lane153 & state.lane84;
    state.lane15 = state.lane18 ^ state.lane15;
    state.lane22 = state.lane15 ^ state.lane22;
    state.lane22 = state.lane66 & state.lane22;
    state.lane0 = state.lane15 ^ state.lane0;
    state.lane1 = state.lane0 ^ state.lane1;
    state.lane3 = state.lane1 ^ state.lane3;
    // lane143 is read here with its entry value; its only reassignment comes further down.
    state.lane3 = state.lane3 ^ state.lane143;
    state.lane1 = state.lane153 & state.lane130;
    state.lane1 = state.lane130 ^ state.lane1;
    state.lane1 = state.lane1 & state.lane5;
    state.lane1 = state.lane66 & ~state.lane1;
    state.lane1 = state.lane14 ^ state.lane1;
    state.lane14 = state.lane153 & ~state.lane84;
    state.lane14 = state.lane84 ^ state.lane14;
    state.lane21 = state.lane14 ^ state.lane21;
    state.lane21 = state.lane66 & state.lane21;
    state.lane21 = state.lane8 & ~state.lane21;
    state.lane21 = state.lane1 ^ state.lane21;
    // lane38 is assigned only here. With lane38 = 1100 and lane135 = 1010 the next steps give
    // lane21 = lane1 = lane14 = 0100, lane84 = 0010 (since (a | b) ^ b is a & ~b) and lane0 =
    // 1110.
    state.lane38 = state.lane21 ^ state.lane38;
    state.lane21 = state.lane38 & ~state.lane135;
    state.lane1 = state.lane38 & ~state.lane135;
    state.lane14 = state.lane38 & ~state.lane135;
    state.lane84 = state.lane135 | state.lane38;
    state.lane84 = state.lane38 ^ state.lane84;
    state.lane0 = state.lane135 | state.lane38;
    state.lane15 = state.lane153 & ~state.lane130;
    state.lane15 = state.lane114 ^ state.lane15;
    state.lane114 = state.lane15 ^ state.lane5;
    state.lane22 = state.lane114 ^ state.lane22;
    state.lane102 = state.lane22 ^ state.lane102;
    // lane56 is assigned only here. With lane56 = 1100 and lane136 = 1010: lane102 = 1110, lane22
    // = 1000, lane114 = 0110, lane18 = 0010, lane25 = 1000, lane17 = 0100 and lane87 = 1110.
    state.lane56 = state.lane102 ^ state.lane56;
    state.lane102 = state.lane136 | state.lane56;
    state.lane22 = state.lane56 & state.lane136;
    state.lane114 = state.lane56 ^ state.lane136;
    state.lane18 = state.lane136 & ~state.lane56;
    state.lane25 = state.lane136 & ~state.lane18;
    state.lane17 = state.lane56 & ~state.lane136;
    state.lane87 = state.lane136 | state.lane17;
    state.lane15 = state.lane5 | state.lane15;
    state.lane15 = state.lane146 ^ state.lane15;
    state.lane152 = state.lane15 ^ state.lane152;
    state.lane150 = state.lane152 ^ state.lane150;
    state.lane89 = state.lane150 ^ state.lane89;
    state.lane138 = state.lane111 | state.lane138;
    state.lane138 = state.lane42 ^ state.lane138;
    state.lane138 = state.lane138 & ~state.lane145;
    state.lane91 = state.lane111 | state.lane91;
    state.lane151 = state.lane91 ^ state.lane151;
    state.lane151 = state.lane147 | state.lane151;
    state.lane151 = state.lane148 ^ state.lane151;
    // lane83 is assigned only here and selects the terms that follow together with lane79,
    // lane154, lane78, lane43 and lane155. lane111 and lane42 take the same lane151 & ~lane78
    // value at their start.
    state.lane83 = state.lane151 ^ state.lane83;
    state.lane151 = state.lane83 & ~state.lane79;
    state.lane148 = state.lane151 & ~state.lane154;
    state.lane148 = state.lane83 ^ state.lane148;
    state.lane91 = state.lane78 | state.lane148;
    state.lane91 = state.lane83 ^ state.lane91;
    state.lane91 = state.lane155 | state.lane91;
    state.lane111 = state.lane151 & ~state.lane78;
    state.lane42 = state.lane151 & ~state.lane78;
    // lane156's entry value is read here before lane156 is reused for other terms, and lane157
    // picks up the lane43 value from the update above.
    state.lane156 = state.lane83 & ~state.lane156;
    state.lane156 = state.lane157 ^ state.lane156;
    state.lane157 = state.lane43 & state.lane156;
    state.lane150 = state.lane83 | state.lane158;
    state.lane150 = state.lane150 & ~state.lane43;
    state.lane150 = state.lane156 ^ state.lane150;
    state.lane156 = state.lane79 & ~state.lane83;
    state.lane152 = state.lane156 & ~state.lane154;
    state.lane15 = state.lane152 & ~state.lane78;
    state.lane152 = state.lane78 | state.lane152;
    state.lane159 = state.lane83 | state.lane159;
    state.lane159 = state.lane160 ^ state.lane159;
    state.lane157 = state.lane159 ^ state.lane157;
    // lane159 = lane79 | lane83; lane64, lane20 and lane94 all start as lane159 & ~lane154 and
    // then diverge through different partners.
    state.lane159 = state.lane79 | state.lane83;
    state.lane146 = state.lane154 | state.lane159;
    state.lane129 = state.lane78 | state.lane159;
    state.lane129 = state.lane159 ^ state.lane129;
    state.lane64 = state.lane159 & ~state.lane154;
    state.lane64 = state.lane79 ^ state.lane64;
    state.lane42 = state.lane64 ^ state.lane42;
    state.lane42 = state.lane155 | state.lane42;
    state.lane64 = state.lane159 & ~state.lane154;
    state.lane20 = state.lane159 & ~state.lane154;
    state.lane140 = state.lane159 & ~state.lane83;
    state.lane72 = state.lane154 | state.lane140;
    state.lane72 = state.lane151 ^ state.lane72;
    state.lane94 = state.lane159 & ~state.lane154;
    state.lane94 = state.lane78 | state.lane94;
    state.lane161 = state.lane83 & state.lane161;
    state.lane161 = state.lane43 & ~state.lane161;
    state.lane98 = state.lane79 & state.lane83;
    state.lane23 = state.lane98 & ~state.lane154;
    state.lane23 = state.lane83 ^ state.lane23;
    state.lane11 = state.lane78 | state.lane23;
    state.lane23 = state.lane23 & state.lane78;
    state.lane23 = state.lane83 ^ state.lane23;
    state.lane23 = state.lane155 | state.lane23;
    state.lane101 = state.lane83 & ~state.lane98;
    state.lane65 = state.lane154 | state.lane101;
    state.lane65 = state.lane159 ^ state.lane65;
    state.lane152 = state.lane65 ^ state.lane152;
    state.lane91 = state.lane152 ^ state.lane91;
    state.lane20 = state.lane101 ^ state.lane20;
    state.lane76 = state.lane20 ^ state.lane76;
    state.lane76 = state.lane76 & ~state.lane155;
    state.lane76 = state.lane129 ^ state.lane76;
    state.lane76 = state.lane112 & ~state.lane76;
    state.lane15 = state.lane98 ^ state.lane15;
    state.lane129 = state.lane98 & ~state.lane154;
    state.lane129 = state.lane156 ^ state.lane129;
    state.lane156 = state.lane154 | state.lane83;
    state.lane156 = state.lane159 ^ state.lane156;
    state.lane156 = state.lane78 & ~state.lane156;
    state.lane156 = state.lane83 ^ state.lane156;
    state.lane156 = state.lane156 & ~state.lane155;
    state.lane162 = state.lane162 & ~state.lane83;
    state.lane163 = state.lane83 & state.lane163;
    state.lane163 = state.lane164 ^ state.lane163;
    state.lane163 = state.lane43 & state.lane163;
    state.lane163 = state.lane165 ^ state.lane163;
    state.lane163 = state.lane78 | state.lane163;
    state.lane163 = state.lane157 ^ state.lane163;
    // This is lane48's second update; the steps below pair the new lane48 with the lane56/lane136
    // combinations, while the steps above used the first update.
    state.lane48 = state.lane163 ^ state.lane48;
    state.lane163 = state.lane48 & ~state.lane25;
    state.lane163 = state.lane56 ^ state.lane163;
    state.lane163 = state.lane59 | state.lane163;
    state.lane157 = state.lane48 & ~state.lane17;
    state.lane165 = state.lane79 ^ state.lane83;
    state.lane164 = state.lane165 & ~state.lane154;
    state.lane164 = state.lane98 ^ state.lane164;
    state.lane11 = state.lane164 ^ state.lane11;
    state.lane23 = state.lane11 ^ state.lane23;
    state.lane146 = state.lane165 ^ state.lane146;
    state.lane94 = state.lane146 ^ state.lane94;
    state.lane42 = state.lane94 ^ state.lane42;
    state.lane76 = state.lane42 ^ state.lane76;
    // lane166 is assigned only here. lane76 becomes lane26 ^ (lane166 & lane26), that is lane26 &
    // ~lane166: for lane26 = 1100 and lane166 = 1010 the AND is 1000 and the XOR leaves 0100.
    state.lane166 = state.lane76 ^ state.lane166;
    state.lane76 = state.lane166 & state.lane26;
    state.lane76 = state.lane26 ^ state.lane76;
    state.lane42 = state.lane60 ^ state.lane166;
    state.lane94 = state.lane166 & state.lane26;
    state.lane94 = state.lane137 ^ state.lane94;
    state.lane146 = state.lane166 & state.lane51;
    state.lane11 = state.lane166 & ~state.lane26;
    state.lane11 = state.lane26 ^ state.lane11;
    state.lane164 = state.lane166 & state.lane137;
    state.lane164 = state.lane51 ^ state.lane164;
    state.lane98 = state.lane166 & state.lane19;
    state.lane98 = state.lane80 ^ state.lane98;
    state.lane80 = state.lane166 & state.lane80;
    state.lane80 = state.lane96 ^ state.lane80;
    state.lane159 = state.lane166 & ~state.lane62;
    state.lane159 = state.lane51 ^ state.lane159;
    state.lane20 = state.lane166 & ~state.lane26;
    state.lane20 = state.lane137 ^ state.lane20;
    state.lane101 = state.lane166 & ~state.lane26;
    state.lane101 = state.lane19 ^ state.lane101;
    state.lane152 = state.lane166 & state.lane62;
    state.lane152 = state.lane62 ^ state.lane152;
    state.lane65 = state.lane166 & ~state.lane60;
    state.lane65 = state.lane96 ^ state.lane65;
    state.lane96 = state.lane166 & state.lane26;
    state.lane96 = state.lane19 ^ state.lane96;
    state.lane19 = state.lane165 & ~state.lane154;
    state.lane19 = state.lane151 ^ state.lane19;
    state.lane111 = state.lane19 ^ state.lane111;
    state.lane111 = state.lane111 & ~state.lane155;
    state.lane111 = state.lane112 & ~state.lane111;
    state.lane19 = state.lane78 | state.lane165;
    state.lane19 = state.lane148 ^ state.lane19;
    state.lane19 = state.lane19 & ~state.lane155;
    state.lane19 = state.lane15 ^ state.lane19;
    state.lane19 = state.lane112 & state.lane19;
    state.lane19 = state.lane91 ^ state.lane19;
    state.lane167 = state.lane19 ^ state.lane167;
    state.lane64 = state.lane165 ^ state.lane64;
    state.lane64 = state.lane78 | state.lane64;
    state.lane64 = state.lane72 ^ state.lane64;
    state.lane156 = state.lane64 ^ state.lane156;
    state.lane111 = state.lane156 ^ state.lane111;
    state.lane145 = state.lane111 ^ state.lane145;
    state.lane168 = state.lane168 & ~state.lane83;
    state.lane169 = state.lane83 & state.lane169;
    state.lane169 = state.lane43 & state.lane169;
    state.lane170 = state.lane83 & ~state.lane170;
    state.lane170 = state.lane171 ^ state.lane170;
    state.lane170 = state.lane43 & state.lane170;
    state.lane170 = state.lane162 ^ state.lane170;
    state.lane170 = state.lane78 | state.lane170;
    state.lane172 = state.lane83 & state.lane172;
    state.lane172 = state.lane173 ^ state.lane172;
    state.lane172 = state.lane43 & state.lane172;
    state.lane172 = state.lane168 ^ state.lane172;
    state.lane172 = state.lane78 | state.lane172;
    state.lane172 = state.lane150 ^ state.lane172;
    // lane86 gets its second update here; the lane86 product terms above this point all used the
    // value from its first update.
    state.lane86 = state.lane172 ^ state.lane86;
    state.lane172 = state.lane78 | state.lane83;
    state.lane172 = state.lane129 ^ state.lane172;
    state.lane172 = state.lane155 | state.lane172;
    state.lane174 = state.lane83 & ~state.lane174;
    state.lane174 = state.lane175 ^ state.lane174;
    state.lane175 = state.lane154 | state.lane83;
    state.lane175 = state.lane78 | state.lane175;
    state.lane175 = state.lane140 ^ state.lane175;
    state.lane172 = state.lane175 ^ state.lane172;
    state.lane172 = state.lane112 & ~state.lane172;
    state.lane172 = state.lane23 ^ state.lane172;
    // lane105 is assigned only here. With lane38 = 1100, lane105 = 1010 and lane135 = 0110, lane23
    // is lane135 | lane38 | lane105 = 1110, and lane172 ends as 1110 ^ 1010 = 0100.
    state.lane105 = state.lane172 ^ state.lane105;
    state.lane172 = state.lane38 | state.lane105;
    state.lane23 = state.lane135 | state.lane172;
    state.lane172 = state.lane135 | state.lane172;
    state.lane172 = state.lane105 ^ state.lane172;
    state.lane175 = state.lane105 ^ state.lane38;
    state.lane140 = state.lane135 | state.lane175;
    state.lane129 = state.lane175 & ~state.lane135;
    state.lane150 = state.lane175 ^ state.lane135;
    state.lane168 = state.lane38 & ~state.lane105;
    state.lane173 = state.lane38 & ~state.lane168;
    state.lane173 = state.lane135 | state.lane173;
    state.lane173 = state.lane168 ^ state.lane173;
    state.lane21 = state.lane168 ^ state.lane21;
    state.lane129 = state.lane168 ^ state.lane129;
    state.lane162 = state.lane105 & state.lane38;
    state.lane162 = state.lane162 ^ state.lane135;
    state.lane171 = state.lane105 & ~state.lane38;
    state.lane111 = state.lane38 | state.lane171;
    state.lane140 = state.lane111 ^ state.lane140;
    state.lane111 = state.lane111 & ~state.lane135;
    state.lane111 = state.lane105 ^ state.lane111;
    state.lane156 = state.lane135 | state.lane171;
    state.lane156 = state.lane175 ^ state.lane156;
    state.lane175 = state.lane171 & ~state.lane135;
    state.lane14 = state.lane171 ^ state.lane14;
    state.lane176 = state.lane83 & ~state.lane176;
    state.lane176 = state.lane128 ^ state.lane176;
    state.lane176 = state.lane43 & ~state.lane176;
    state.lane176 = state.lane174 ^ state.lane176;
    state.lane170 = state.lane176 ^ state.lane170;
    // lane28 is assigned only here, so its entry value was used once near the top; the steps that
    // follow build terms from the new lane28 and usually mask them with lane123.
    state.lane28 = state.lane170 ^ state.lane28;
    state.lane172 = state.lane172 & ~state.lane28;
    state.lane172 = state.lane150 ^ state.lane172;
    state.lane170 = state.lane84 & state.lane28;
    state.lane170 = state.lane0 ^ state.lane170;
    state.lane170 = state.lane123 & ~state.lane170;
    state.lane111 = state.lane28 | state.lane111;
    state.lane1 = state.lane28 & ~state.lane1;
    state.lane1 = state.lane140 ^ state.lane1;
    state.lane84 = state.lane84 & state.lane28;
    state.lane84 = state.lane23 ^ state.lane84;
    state.lane170 = state.lane84 ^ state.lane170;
    state.lane84 = state.lane168 & ~state.lane28;
    state.lane84 = state.lane168 ^ state.lane84;
    state.lane84 = state.lane123 & ~state.lane84;
    state.lane84 = state.lane1 ^ state.lane84;
    state.lane156 = state.lane28 & ~state.lane156;
    state.lane156 = state.lane150 ^ state.lane156;
    state.lane0 = state.lane28 & ~state.lane0;
    state.lane0 = state.lane129 ^ state.lane0;
    state.lane0 = state.lane123 & ~state.lane0;
    state.lane0 = state.lane111 ^ state.lane0;
    state.lane168 = state.lane28 & ~state.lane168;
    state.lane168 = state.lane105 ^ state.lane168;
    state.lane168 = state.lane123 & ~state.lane168;
    state.lane168 = state.lane172 ^ state.lane168;
    state.lane173 = state.lane173 ^ state.lane28;
    state.lane172 = state.lane28 & ~state.lane162;
    state.lane172 = state.lane105 ^ state.lane172;
    state.lane172 = state.lane172 & state.lane123;
    state.lane172 = state.lane173 ^ state.lane172;
    state.lane162 = state.lane28 | state.lane162;
    state.lane162 = state.lane150 ^ state.lane162;
    state.lane162 = state.lane123 & ~state.lane162;
    state.lane150 = state.lane38 | state.lane28;
    state.lane14 = state.lane14 & state.lane28;
    state.lane14 = state.lane21 ^ state.lane14;
    state.lane14 = state.lane123 & ~state.lane14;
    state.lane14 = state.lane156 ^ state.lane14;
    state.lane156 = state.lane28 & ~state.lane38;
    state.lane175 = state.lane175 & state.lane28;
    state.lane175 = state.lane38 ^ state.lane175;
    state.lane162 = state.lane175 ^ state.lane162;
    state.lane175 = state.lane28 & ~state.lane38;
    state.lane177 = state.lane83 & state.lane177;
    state.lane177 = state.lane178 ^ state.lane177;
    state.lane169 = state.lane177 ^ state.lane169;
    state.lane169 = state.lane169 & ~state.lane78;
    state.lane160 = state.lane83 & ~state.lane160;
    state.lane160 = state.lane179 ^ state.lane160;
    state.lane161 = state.lane160 ^ state.lane161;
    state.lane169 = state.lane161 ^ state.lane169;
    state.lane169 = state.lane169 ^ state.lane142;
    // lane143 is assigned only here and reads its own entry value, which the lane143 masks above
    // also used.
    state.lane143 = state.lane142 & ~state.lane143;
    state.lane143 = state.lane141 ^ state.lane143;
    state.lane139 = state.lane143 ^ state.lane139;
    state.lane138 = state.lane139 ^ state.lane138;
    state.lane13 = state.lane138 ^ state.lane13;
    // lane180 is assigned only here. With lane121 = 1100 and lane180 = 1010: lane13 = lane121 &
    // ~lane180 = 0100 and lane139 = lane180 & lane121 = 1000, and further on lane138 = lane180 ^
    // lane121 = 0110.
    state.lane180 = state.lane13 ^ state.lane180;
    state.lane13 = state.lane121 & ~state.lane180;
    state.lane138 = state.lane79 & state.lane13;
    state.lane139 = state.lane180 & state.lane121;
    state.lane141 = state.lane79 & state.lane139;
    state.lane141 = state.lane13 ^ state.lane141;
    state.lane141 = state.lane6 | state.lane141;
    state.lane13 = state.lane121 | state.lane180;
    state.lane13 = state.lane79 & ~state.lane13;
    state.lane13 = state.lane13 & state.lane6;
    state.lane13 = state.lane99 ^ state.lane13;
    state.lane99 = state.lane180 & ~state.lane121;
    state.lane142 = state.lane79 & state.lane99;
    state.lane142 = state.lane99 ^ state.lane142;
    state.lane142 = state.lane142 & state.lane6;
    state.lane138 = state.lane99 ^ state.lane138;
    state.lane161 = state.lane6 | state.lane138;
    state.lane138 = state.lane138 & state.lane6;
    state.lane99 = state.lane121 | state.lane99;
    state.lane160 = state.lane79 & state.lane99;
    state.lane160 = state.lane139 ^ state.lane160;
    state.lane138 = state.lane160 ^ state.lane138;
    state.lane99 = state.lane99 ^ state.lane79;
    state.lane99 = state.lane6 & state.lane99;
    state.lane99 = state.lane74 ^ state.lane99;
    state.lane99 = state.lane41 & ~state.lane99;
    state.lane74 = state.lane180 & ~state.lane6;
    state.lane74 = state.lane119 ^ state.lane74;
    state.lane74 = state.lane41 & ~state.lane74;
    state.lane74 = state.lane138 ^ state.lane74;
    state.lane74 = state.lane74 & ~state.lane112;
    state.lane138 = state.lane180 ^ state.lane121;
    state.lane58 = state.lane138 ^ state.lane58;
    state.lane58 = state.lane41 & state.lane58;
    state.lane58 = state.lane13 ^ state.lane58;
    state.lane13 = state.lane79 & ~state.lane138;
    state.lane13 = state.lane121 ^ state.lane13;
    state.lane119 = state.lane6 | state.lane13;
    state.lane13 = state.lane6 | state.lane13;
    state.lane160 = state.lane79 & ~state.lane138;
    state.lane160 = state.lane180 ^ state.lane160;
    state.lane13 = state.lane160 ^ state.lane13;
    state.lane13 = state.lane41 & ~state.lane13;
    state.lane13 = state.lane161 ^ state.lane13;
    state.lane13 = state.lane13 & ~state.lane112;
    state.lane161 = state.lane79 & ~state.lane138;
    state.lane161 = state.lane6 | state.lane161;
    state.lane139 = state.lane79 & ~state.lane180;
    state.lane139 = state.lane138 ^ state.lane139;
    state.lane139 = state.lane139 ^ state.lane6;
    state.lane61 = state.lane180 ^ state.lane61;
    state.lane141 = state.lane61 ^ state.lane141;
    state.lane82 = state.lane141 ^ state.lane82;
    state.lane13 = state.lane82 ^ state.lane13;
    // lane103 is assigned only here, so the following lane94 & ~lane103 sees the new lane103,
    // while the lane103 terms above used its entry value.
    state.lane103 = state.lane13 ^ state.lane103;
    state.lane94 = state.lane94 & ~state.lane103;
    state.lane13 = state.lane41 & state.lane61;
    state.lane13 = state.lane139 ^ state.lane13;
    state.lane74 = state.lane13 ^ state.lane74;
    // lane32 is assigned only here. With lane32 = 1100, lane28 = 1010 and lane38 = 0110: lane74 =
    // 0110, lane13 = 1110 ^ 0110 = 1000, lane139 = 0100 and lane82 = 0000.
    state.lane32 = state.lane74 ^ state.lane32;
    state.lane74 = state.lane32 ^ state.lane28;
    state.lane13 = state.lane38 | state.lane32;
    state.lane13 = state.lane74 ^ state.lane13;
    state.lane139 = state.lane32 & ~state.lane28;
    state.lane82 = state.lane139 & ~state.lane38;
    state.lane141 = state.lane139 & ~state.lane38;
    state.lane179 = state.lane28 | state.lane139;
    state.lane177 = state.lane179 & ~state.lane38;
    state.lane178 = state.lane179 & ~state.lane38;
    state.lane178 = state.lane28 ^ state.lane178;
    state.lane175 = state.lane139 ^ state.lane175;
    state.lane21 = state.lane139 & ~state.lane38;
    state.lane21 = state.lane28 ^ state.lane21;
    state.lane173 = state.lane32 | state.lane28;
    state.lane150 = state.lane173 ^ state.lane150;
    state.lane173 = state.lane32 & ~state.lane38;
    state.lane111 = state.lane28 & ~state.lane32;
    state.lane141 = state.lane111 ^ state.lane141;
    state.lane129 = state.lane28 & ~state.lane111;
    state.lane177 = state.lane129 ^ state.lane177;
    state.lane1 = state.lane38 | state.lane129;
    state.lane1 = state.lane111 ^ state.lane1;
    state.lane23 = state.lane111 & ~state.lane38;
    state.lane23 = state.lane179 ^ state.lane23;
    state.lane179 = state.lane111 ^ state.lane38;
    state.lane140 = state.lane32 & ~state.lane38;
    state.lane140 = state.lane32 ^ state.lane140;
    state.lane176 = state.lane32 & state.lane28;
    state.lane176 = state.lane176 & ~state.lane38;
    state.lane176 = state.lane129 ^ state.lane176;
    state.lane119 = state.lane61 ^ state.lane119;
    state.lane119 = state.lane41 & state.lane119;
    state.lane161 = state.lane61 ^ state.lane161;
    state.lane119 = state.lane161 ^ state.lane119;
    state.lane119 = state.lane119 | state.lane112;
    state.lane119 = state.lane58 ^ state.lane119;
    state.lane181 = state.lane119 ^ state.lane181;
    state.lane119 = state.lane79 & state.lane180;
    state.lane119 = state.lane138 ^ state.lane119;
    state.lane138 = state.lane6 & state.lane119;
    state.lane138 = state.lane61 ^ state.lane138;
    state.lane99 = state.lane138 ^ state.lane99;
    state.lane119 = state.lane6 & ~state.lane119;
    state.lane119 = state.lane160 ^ state.lane119;
    state.lane119 = state.lane41 & state.lane119;
    state.lane119 = state.lane142 ^ state.lane119;
    state.lane119 = state.lane112 | state.lane119;
    state.lane119 = state.lane99 ^ state.lane119;
    // lane53 is assigned only here, so the lane53 masks near the top used its entry value; the
    // steps below pair the new lane53 with lane136 and the lane56/lane136 combinations.
    state.lane53 = state.lane119 ^ state.lane53;
    state.lane119 = state.lane53 & state.lane136;
    state.lane119 = state.lane136 ^ state.lane119;
    state.lane119 = state.lane48 & ~state.lane119;
    state.lane99 = state.lane53 & state.lane17;
    state.lane99 = state.lane136 ^ state.lane99;
    state.lane142 = state.lane48 & ~state.lane99;
    state.lane99 = state.lane48 & ~state.lane99;
    state.lane160 = state.lane136 ^ state.lane53;
    state.lane160 = state.lane48 & ~state.lane160;
    state.lane138 = state.lane53 & state.lane114;
    state.lane138 = state.lane114 ^ state.lane138;
    state.lane61 = state.lane48 & ~state.lane53;
    state.lane58 = state.lane53 & state.lane136;
    state.lane58 = state.lane25 ^ state.lane58;
    state.lane58 = state.lane48 & ~state.lane58;
    state.lane161 = state.lane53 & ~state.lane17;
    state.lane161 = state.lane18 ^ state.lane161;
    state.lane61 = state.lane161 ^ state.lane61;
    state.lane119 = state.lane161 ^ state.lane119;
    state.lane119 = state.lane119 & ~state.lane59;
    state.lane161 = state.lane53 & ~state.lane136;
    state.lane161 = state.lane18 ^ state.lane161;
    state.lane161 = state.lane48 & state.lane161;
    state.lane129 = state.lane53 & state.lane18;
    state.lane129 = state.lane18 ^ state.lane129;
    state.lane174 = state.lane53 & ~state.lane18;
    state.lane174 = state.lane56 ^ state.lane174;
    state.lane160 = state.lane174 ^ state.lane160;
    state.lane160 = state.lane160 & ~state.lane59;
    state.lane102 = state.lane53 & ~state.lane102;
    state.lane102 = state.lane102 & ~state.lane48;
    state.lane102 = state.lane59 | state.lane102;
    state.lane102 = state.lane61 ^ state.lane102;
    state.lane61 = state.lane53 & state.lane56;
    state.lane61 = state.lane25 ^ state.lane61;
    state.lane61 = state.lane48 & ~state.lane61;
    state.lane174 = state.lane53 & state.lane136;
    state.lane174 = state.lane48 & ~state.lane174;
    state.lane174 = state.lane138 ^ state.lane174;
    state.lane174 = state.lane174 & ~state.lane59;
    // The last steps fold lane171 into lane157 and then into lane163; lane163 was last set from
    // the second lane48 update with lane25, lane56 and lane59, so this XOR depends on that work
    // staying above it.
    state.lane171 = state.lane53 & ~state.lane18;
    state.lane171 = state.lane136 ^ state.lane171;
    state.lane157 = state.lane171 ^ state.lane157;
    state.lane163 = state.lane157 ^ state.lane163;
  }
}
