/*
 * Runs one fixed network of bitwise AND, AND-NOT, OR and XOR steps over the integer words of a
 * CipherState, overwriting many of them in place. The constructor stores the state reference, and
 * each call to process runs the whole sequence once in a fixed order. The outcome of a call
 * therefore depends on what earlier calls, or any other holder of the same CipherState, left in
 * those words. Some words act as scratch values that are rewritten many times in one call. Others
 * are updated by XOR-ing a newly built value into them, and that updated word then feeds the steps
 * that follow.
 */
package unnamed;

/**
 * Holds no words of its own. Every value it changes lives in the CipherState given at
 * construction, so two instances built over the same state modify the same words.
 */
final class CipherRound implements BlockTransform {
	/**
	 * Shared, not copied here: the constructor keeps the reference it is given, so changes made by
	 * process are visible to other code holding that CipherState. Only the constructor assigns it.
	 */
	private CipherState state;

	/**
	 * There is no null check. A null state is stored as is and only fails, with a
	 * NullPointerException, at the first field access in process.
	 */
	CipherRound(CipherState state) {
		this.state = state;
	}

	// Mixes the shared state words in place; both buffers are left untouched.
	@Override
	public final void process(byte in[], byte out[]) {
		// Every operator in this method is bitwise, so each bit position of the words is computed
		// apart from the others, as if the same gate network ran once per bit. Example: with w67 =
		// 0b1100 and w34 = 0b1010, w67 & ~w34 = 0b0100, so a bit survives only where w67 is 1 and
		// w34 is 0.
		state.w67 = (state.w67 & ~state.w34);

		// Builds a running value in w67 from w139, w105 and w69 and folds it into w64. The entry
		// value of w67 matters only through the masked step above, because each step here rewrites
		// w67 from its previous result.
		state.w67 = (state.w139 ^ state.w67);
		state.w67 = (state.w105 | state.w67);
		state.w67 = (state.w69 ^ state.w67);
		state.w64 = (state.w67 ^ state.w64);

		// w45 must take w64 after the line above changes it; moving this XOR earlier would fold in
		// the old w64 instead.
		state.w45 = (state.w64 ^ state.w45);

		// Same pattern with w114 as the running value: it is shaped by w2, w94, w34 and w152,
		// XOR-ed into w96, masked by w10 and mixed with w141, then folded into w43. w2 and w34 are
		// read with their entry values and are rewritten further down, so moving this chain below
		// those updates would change w43.
		state.w114 = (state.w2 | state.w114);
		state.w114 = (state.w94 ^ state.w114);
		state.w114 = (state.w114 | state.w34);
		state.w114 = (state.w152 ^ state.w114);
		state.w96 = (state.w114 ^ state.w96);
		state.w96 = (state.w10 & state.w96);
		state.w96 = (state.w141 ^ state.w96);

		state.w43 = (state.w96 ^ state.w43);

		// w78 is mixed with w116, passed into w30 by XOR, and then overwritten at once, so its old
		// value lives on only inside w30. The updated w30 is the main input of the long block that
		// follows, which is why this fold has to come first.
		state.w78 = (state.w116 ^ state.w78);

		state.w30 = (state.w78 ^ state.w30);

		// w78 now holds the bits set in both w30 and w0. Example: w30 = 0b0110 and w0 = 0b0011
		// give w78 = 0b0010.
		state.w78 = (state.w30 & state.w0);
		state.w116 = (state.w62 & ~state.w78);

		state.w96 = (state.w62 & state.w78);
		state.w141 = (state.w62 & state.w78);
		state.w141 = (state.w54 & ~state.w141);
		state.w114 = (state.w54 & state.w78);
		// Because w78 is w30 & w0, w0 & ~w78 reduces to w0 & ~w30. With the numbers above, w152 =
		// 0b0011 & ~0b0010 = 0b0001. The next few words all start from w62 & ~w152 and are then
		// developed separately.
		state.w152 = (state.w0 & ~state.w78);
		state.w94 = (state.w62 & ~state.w152);
		state.w64 = (state.w62 & ~state.w152);
		state.w64 = (state.w30 ^ state.w64);
		state.w67 = (state.w62 & ~state.w152);
		state.w67 = (state.w78 ^ state.w67);
		state.w67 = (state.w67 | state.w54);
		state.w152 = (state.w62 & ~state.w152);

		// A separate chain keyed on w30, w160, w163, w108, w38 and w6 leaves its result in w139
		// and then reuses w69 for a new partial value. w160 and w108 are read here before their
		// own reassignment further down.
		state.w69 = (state.w30 | state.w160);
		state.w69 = (state.w163 ^ state.w69);
		state.w69 = (state.w69 ^ state.w38);
		state.w139 = (state.w108 & ~state.w30);
		state.w139 = (state.w139 & state.w38);
		state.w139 = (state.w163 ^ state.w139);
		state.w139 = (state.w139 & ~state.w6);
		state.w139 = (state.w69 ^ state.w139);
		state.w69 = (state.w160 & ~state.w30);
		state.w69 = (state.w59 ^ state.w69);
		state.w69 = (state.w69 & state.w38);

		// w97 starts as w30 | w0 and is reused below for other values (w116 ^ w54, then w30 ^ w0),
		// so each read of w97 depends on which assignment came last.
		state.w97 = (state.w30 | state.w0);
		state.w87 = (state.w62 & ~state.w97);
		state.w87 = (state.w97 ^ state.w87);
		state.w87 = (state.w54 & ~state.w87);
		state.w111 = (state.w62 & state.w97);
		state.w111 = (state.w30 ^ state.w111);
		state.w114 = (state.w111 ^ state.w114);
		state.w114 = (state.w38 | state.w114);
		state.w111 = (state.w54 & state.w111);
		state.w162 = (state.w97 | state.w54);
		state.w116 = (state.w97 ^ state.w116);
		state.w97 = (state.w116 ^ state.w54);
		state.w18 = (state.w30 & ~state.w0);
		state.w152 = (state.w18 ^ state.w152);
		state.w152 = (state.w152 & ~state.w54);
		state.w152 = (state.w153 ^ state.w152);
		state.w130 = (state.w18 ^ state.w62);
		state.w111 = (state.w130 ^ state.w111);

		state.w130 = (state.w18 & ~state.w54);
		state.w130 = (state.w116 ^ state.w130);
		state.w130 = (state.w38 | state.w130);
		state.w96 = (state.w18 ^ state.w96);
		state.w116 = (state.w62 & state.w18);
		state.w116 = (state.w78 ^ state.w116);
		state.w116 = (state.w54 & ~state.w116);
		state.w116 = (state.w96 ^ state.w116);
		state.w116 = (state.w116 & ~state.w38);
		state.w116 = (state.w97 ^ state.w116);
		state.w18 = (state.w62 & state.w18);
		// w30 ^ w0 marks the bits where exactly one of the two is set. With w30 = 0b0110 and w0 =
		// 0b0011 this is 0b0101.
		state.w97 = (state.w30 ^ state.w0);
		state.w18 = (state.w97 ^ state.w18);
		state.w67 = (state.w18 ^ state.w67);
		state.w67 = (state.w67 & ~state.w38);
		state.w96 = (state.w62 & state.w97);
		state.w96 = (state.w78 ^ state.w96);
		state.w99 = (state.w62 & ~state.w97);
		state.w99 = (state.w78 ^ state.w99);
		// The first two steps reduce to w60 & w30, which is then masked by w38. The next three
		// steps act as a per-bit select on w6: where w6 is 1 the value becomes w30, and where w6
		// is 0 the two XORs with w30 cancel and leave w60 & w30 & w38. Example for one bit with
		// w30 = 1, term = 0, w6 = 0: 1 ^ 0 = 1, masked stays 1, 1 ^ 1 = 0.
		state.w78 = (state.w60 & ~state.w30);
		state.w78 = (state.w60 ^ state.w78);
		state.w78 = (state.w78 & state.w38);
		state.w78 = (state.w30 ^ state.w78);
		state.w78 = (state.w78 & ~state.w6);
		state.w78 = (state.w30 ^ state.w78);
		state.w78 = (state.w14 & ~state.w78);
		// w147 = w0 & ~w30 equals the value w152 had when it was first set. By this point w152 has
		// been rewritten, so later lines read that value from w147.
		state.w147 = (state.w0 & ~state.w30);
		state.w144 = (state.w62 & state.w147);
		state.w66 = (state.w54 & ~state.w144);
		state.w66 = (state.w64 ^ state.w66);
		state.w66 = (state.w38 | state.w66);
		state.w66 = (state.w111 ^ state.w66);
		state.w144 = (state.w54 & state.w144);
		state.w144 = (state.w99 ^ state.w144);
		state.w99 = (state.w62 & state.w147);
		state.w99 = (state.w97 ^ state.w99);
		state.w141 = (state.w99 ^ state.w141);
		state.w141 = (state.w38 | state.w141);
		state.w99 = (state.w62 & state.w147);
		state.w99 = (state.w147 ^ state.w99);
		state.w99 = (state.w54 & state.w99);
		state.w99 = (state.w18 ^ state.w99);
		state.w130 = (state.w99 ^ state.w130);
		state.w130 = (state.w46 & state.w130);
		state.w130 = (state.w66 ^ state.w130);
		// w121 receives this block's result by XOR, and the next three lines read the new w121 at
		// once, so the fold must stay ahead of them. w76 keeps only the bits where the new w121 is
		// 0.
		state.w121 = (state.w130 ^ state.w121);
		state.w161 = (state.w121 | state.w161);
		state.w76 = (state.w76 & ~state.w121);
		state.w130 = (state.w121 | state.w157);
		state.w66 = (state.w54 & state.w147);
		state.w66 = (state.w153 ^ state.w66);
		state.w66 = (state.w66 & ~state.w38);
		state.w66 = (state.w144 ^ state.w66);
		state.w66 = (state.w46 & ~state.w66);
		state.w66 = (state.w116 ^ state.w66);
		// Folds the block's result into w9. From here w9 and w134 drive the next block, split
		// against w115 and w89.
		state.w9 = (state.w66 ^ state.w9);

		state.w66 = (state.w9 & state.w134);
		state.w116 = (state.w66 & ~state.w115);
		state.w144 = (state.w66 & ~state.w115);
		state.w137 = (state.w66 ^ state.w137);
		state.w66 = (state.w9 & ~state.w134);
		state.w153 = (state.w66 & ~state.w115);
		state.w153 = (state.w66 ^ state.w153);
		state.w99 = (state.w66 ^ state.w115);
		state.w18 = (state.w89 & ~state.w99);
		state.w97 = (state.w89 & state.w99);
		state.w97 = (state.w137 ^ state.w97);
		state.w66 = (state.w66 & state.w89);
		state.w66 = (state.w153 ^ state.w66);
		state.w153 = (state.w134 ^ state.w9);
		state.w137 = (state.w153 & ~state.w89);
		state.w151 = (state.w153 ^ state.w151);
		state.w111 = (state.w89 & state.w151);
		state.w64 = (state.w89 & ~state.w151);
		state.w64 = (state.w9 ^ state.w64);
		// w74 = w134 | w9, so w124 = w74 & ~w9 equals w134 & ~w9. Example: w134 = 0b1010 and w9 =
		// 0b0110 give w74 = 0b1110 and w124 = 0b1000.
		state.w74 = (state.w134 | state.w9);
		state.w124 = (state.w74 & ~state.w9);
		state.w143 = (state.w89 | state.w124);
		state.w143 = (state.w99 ^ state.w143);
		state.w164 = (state.w124 ^ state.w164);
		state.w124 = (state.w164 & state.w89);
		state.w124 = (state.w9 ^ state.w124);
		state.w164 = (state.w164 & state.w89);
		state.w116 = (state.w74 ^ state.w116);
		state.w164 = (state.w116 ^ state.w164);
		state.w86 = (state.w74 ^ state.w86);
		state.w86 = (state.w86 & ~state.w89);
		state.w116 = (state.w9 & ~state.w115);
		state.w116 = (state.w134 ^ state.w116);
		state.w116 = (state.w116 & ~state.w89);
		state.w116 = (state.w151 ^ state.w116);
		state.w151 = (state.w134 & ~state.w9);
		state.w144 = (state.w151 ^ state.w144);
		state.w18 = (state.w144 ^ state.w18);
		state.w144 = (state.w151 & ~state.w115);
		state.w144 = (state.w74 ^ state.w144);
		state.w111 = (state.w144 ^ state.w111);
		state.w137 = (state.w144 ^ state.w137);
		state.w151 = (state.w151 & ~state.w115);
		state.w151 = (state.w9 ^ state.w151);
		state.w158 = (state.w151 ^ state.w158);
		state.w151 = (state.w9 ^ state.w115);
		state.w151 = (state.w89 | state.w151);
		state.w151 = (state.w153 ^ state.w151);
		// Returns to values from the first block. w94 (w62 & ~w152 from the start), w147 and w96
		// have not been reassigned since, so they still hold those earlier results here.
		state.w94 = (state.w147 ^ state.w94);
		state.w94 = (state.w54 & state.w94);
		state.w94 = (state.w96 ^ state.w94);
		state.w67 = (state.w94 ^ state.w67);
		// w94 is overwritten with a new chain on w126, w30, w38 and w6, so the value used just
		// above is gone after this line.
		state.w94 = (state.w126 ^ state.w30);
		state.w94 = (state.w94 & ~state.w38);
		state.w94 = (state.w126 ^ state.w94);
		state.w94 = (state.w6 | state.w94);
		state.w126 = (state.w60 & ~state.w30);
		state.w65 = (state.w126 ^ state.w65);
		state.w65 = (state.w6 | state.w65);
		state.w96 = (state.w126 & state.w38);
		state.w96 = (state.w163 ^ state.w96);
		state.w96 = (state.w6 | state.w96);
		state.w96 = (state.w126 ^ state.w96);
		state.w96 = (state.w14 & state.w96);
		state.w96 = (state.w139 ^ state.w96);
		// w96 is XOR-ed with w33 and kept in w96. The block that follows splits it against w41,
		// w57 and w3, and it masks or updates w164, w158, w79 and several others.
		state.w96 = (state.w96 ^ state.w33);
		state.w164 = (state.w164 & ~state.w96);
		state.w164 = (state.w137 ^ state.w164);
		state.w137 = (state.w96 & ~state.w41);
		state.w139 = (state.w57 & state.w137);
		state.w137 = (state.w137 ^ state.w57);
		state.w13 = (state.w137 ^ state.w13);
		state.w158 = (state.w158 | state.w96);
		// w137 is reused: first w96 & ~w41, now w41 | w96. The three lines above saw values
		// derived from the first form.
		state.w137 = (state.w41 | state.w96);
		state.w126 = (state.w57 & ~state.w137);
		state.w126 = (state.w96 ^ state.w126);
		state.w126 = (state.w126 & state.w3);
		state.w163 = (state.w57 & state.w137);
		state.w147 = (state.w57 & ~state.w137);
		state.w153 = (state.w3 & ~state.w147);
		state.w153 = (state.w128 ^ state.w153);
		// (w41 | w96) & ~w96 reduces to w41 & ~w96. Example: w41 = 0b1100 and w96 = 0b1010 give
		// w137 = 0b1110 and w128 = 0b0100.
		state.w128 = (state.w137 & ~state.w96);
		state.w144 = (state.w137 ^ state.w57);
		state.w74 = (state.w3 | state.w144);
		state.w131 = (state.w137 ^ state.w131);
		state.w126 = (state.w131 ^ state.w126);
		state.w131 = (state.w96 & state.w41);
		state.w99 = (state.w3 | state.w131);
		state.w100 = (state.w131 ^ state.w57);
		state.w100 = (state.w100 ^ state.w3);
		// w131 is w96 & w41, so w96 & ~w131 reduces to w96 & ~w41. With w96 = 0b1010 and w41 =
		// 0b1100 this is 0b0010.
		state.w138 = (state.w96 & ~state.w131);
		state.w139 = (state.w138 ^ state.w139);
		state.w72 = (state.w138 ^ state.w72);
		state.w72 = (state.w3 | state.w72);
		state.w72 = (state.w57 ^ state.w72);
		state.w150 = (state.w138 ^ state.w150);
		state.w138 = (state.w3 & ~state.w150);
		state.w106 = (state.w41 ^ state.w96);
		state.w163 = (state.w106 ^ state.w163);
		state.w163 = (state.w3 | state.w163);
		state.w155 = (state.w57 & state.w106);
		state.w155 = (state.w131 ^ state.w155);
		state.w155 = (state.w155 & ~state.w3);
		state.w155 = (state.w150 ^ state.w155);
		state.w150 = (state.w57 & state.w106);
		state.w150 = (state.w128 ^ state.w150);
		state.w150 = (state.w3 & ~state.w150);
		state.w106 = (state.w57 & ~state.w106);
		state.w106 = (state.w137 ^ state.w106);
		state.w106 = (state.w3 | state.w106);
		state.w106 = (state.w147 ^ state.w106);
		// w79 takes in w96, and w163 and w127 both read the new w79, so those two lines must stay
		// after this one.
		state.w79 = (state.w96 ^ state.w79);
		state.w163 = (state.w79 ^ state.w163);

		state.w127 = (state.w79 ^ state.w127);
		state.w124 = (state.w96 | state.w124);
		state.w124 = (state.w66 ^ state.w124);
		state.w66 = (state.w3 & ~state.w96);
		state.w66 = (state.w139 ^ state.w66);
		state.w18 = (state.w18 & ~state.w96);
		state.w18 = (state.w97 ^ state.w18);
		state.w64 = (state.w64 & ~state.w96);
		state.w64 = (state.w151 ^ state.w64);
		state.w151 = (state.w57 & ~state.w96);
		state.w151 = (state.w96 ^ state.w151);
		state.w150 = (state.w151 ^ state.w150);
		state.w151 = (state.w3 | state.w151);
		state.w111 = (state.w111 & ~state.w96);
		state.w111 = (state.w116 ^ state.w111);
		state.w86 = (state.w96 | state.w86);
		state.w86 = (state.w143 ^ state.w86);
		// Another chain on w30, driven by w75, w59, w108 and w160. Each of these is read first and
		// later reused for a new value, and the chain's result reaches w11 a few lines on.
		state.w143 = (state.w75 & ~state.w30);
		state.w143 = (state.w59 ^ state.w143);
		state.w59 = (state.w143 & state.w38);
		state.w71 = (state.w143 ^ state.w71);
		state.w143 = (state.w108 & ~state.w30);
		state.w143 = (state.w160 ^ state.w143);
		state.w59 = (state.w143 ^ state.w59);
		state.w59 = (state.w6 | state.w59);
		state.w75 = (state.w75 & ~state.w30);
		state.w75 = (state.w108 ^ state.w75);
		state.w75 = (state.w75 & state.w38);
		state.w160 = (state.w30 ^ state.w62);
		state.w162 = (state.w160 ^ state.w162);
		state.w141 = (state.w162 ^ state.w141);
		state.w87 = (state.w160 ^ state.w87);
		state.w114 = (state.w87 ^ state.w114);
		state.w114 = (state.w46 & ~state.w114);
		state.w114 = (state.w67 ^ state.w114);
		// Folds into w11. w114 is then reused straight away as w30 | w60, so its former value is
		// lost.
		state.w11 = (state.w114 ^ state.w11);
		state.w114 = (state.w30 | state.w60);
		state.w114 = (state.w92 ^ state.w114);
		state.w69 = (state.w114 ^ state.w69);
		state.w75 = (state.w114 ^ state.w75);
		state.w59 = (state.w75 ^ state.w59);
		state.w75 = (state.w30 | state.w60);
		state.w75 = (state.w22 ^ state.w75);
		state.w75 = (state.w75 & ~state.w38);
		state.w75 = (state.w6 | state.w75);
		state.w75 = (state.w69 ^ state.w75);
		state.w75 = (state.w14 & ~state.w75);
		state.w69 = (state.w30 | state.w108);
		state.w69 = (state.w38 & state.w69);
		state.w69 = (state.w143 ^ state.w69);
		state.w94 = (state.w69 ^ state.w94);
		state.w78 = (state.w94 ^ state.w78);

		// w29 receives the combined result, and w78 is reused as w45 ^ w29 on the new w29. The
		// block below mixes w29 with w45, w121 and w37.
		state.w29 = (state.w78 ^ state.w29);

		state.w78 = (state.w45 ^ state.w29);
		state.w95 = (state.w29 | state.w95);
		state.w95 = (state.w73 ^ state.w95);
		// Both lines read w95 before it is replaced. w73 keeps the bits of w95 not in w121, and
		// the new w95 keeps the bits of w121 not in the old w95. Example: w95 = 0b1100 and w121 =
		// 0b1010 give w73 = 0b0100 and w95 = 0b0010. Swapping the two lines would change w73.
		state.w73 = (state.w95 & ~state.w121);
		state.w95 = (state.w121 & ~state.w95);
		state.w113 = (state.w113 & ~state.w29);
		state.w113 = (state.w110 ^ state.w113);
		state.w73 = (state.w113 ^ state.w73);
		// w34 was read with its entry value near the top and is only now updated, so those earlier
		// reads must stay above this line.
		state.w34 = (state.w73 ^ state.w34);
		state.w95 = (state.w113 ^ state.w95);
		state.w149 = (state.w95 ^ state.w149);
		state.w145 = (state.w145 & ~state.w29);
		state.w145 = (state.w85 ^ state.w145);
		state.w85 = (state.w145 & ~state.w121);
		state.w145 = (state.w121 & ~state.w145);

		state.w95 = (state.w45 & ~state.w29);
		state.w113 = (state.w95 & ~state.w37);
		state.w73 = (state.w95 & ~state.w37);
		// With w45 = 0b1100 and w29 = 0b1010: w110 = 0b1000, w94 = w29 & ~w45 = 0b0010, and w143 =
		// (w29 | w45) & ~w29 = w45 & ~w29 = 0b0100. w145, set a few lines below, ends up equal to
		// w94.
		state.w110 = (state.w45 & state.w29);
		state.w94 = (state.w29 & ~state.w110);
		state.w69 = (state.w37 | state.w94);
		state.w143 = (state.w29 | state.w45);
		state.w143 = (state.w143 & ~state.w29);
		state.w107 = (state.w29 | state.w107);
		state.w107 = (state.w120 ^ state.w107);
		state.w85 = (state.w107 ^ state.w85);

		// w62 is a main input of the first block and is only now updated, so the reads at the top
		// of the method depend on its entry value.
		state.w62 = (state.w85 ^ state.w62);
		state.w145 = (state.w107 ^ state.w145);
		state.w52 = (state.w145 ^ state.w52);
		state.w145 = (state.w29 & ~state.w45);

		// w30 here holds the value after its first fold. It goes into w122, which feeds w68 and
		// then w61.
		state.w122 = (state.w30 ^ state.w122);

		state.w68 = (state.w122 ^ state.w68);
		state.w68 = (state.w68 & ~state.w38);
		state.w68 = (state.w152 ^ state.w68);
		state.w68 = (state.w46 & state.w68);
		state.w68 = (state.w141 ^ state.w68);
		state.w61 = (state.w68 ^ state.w61);

		// Block keyed on w61, w15, w31, w23 and w7. w141 and w152 start from the same w15 & ~w61
		// and are then developed differently.
		state.w68 = (state.w31 | state.w61);
		state.w141 = (state.w15 & ~state.w61);
		state.w152 = (state.w15 & ~state.w61);
		state.w122 = (state.w15 & state.w61);
		state.w122 = (state.w31 & ~state.w122);
		state.w133 = (state.w61 ^ state.w133);
		// w107 = w61 & ~w23, so w120 = w61 & ~w107 equals w61 & w23. Example: w61 = 0b1100 and w23
		// = 0b1010 give w107 = 0b0100 and w120 = 0b1000.
		state.w107 = (state.w61 & ~state.w23);
		state.w85 = (state.w15 & state.w107);
		state.w120 = (state.w61 & ~state.w107);

		state.w114 = (state.w31 & ~state.w120);

		state.w92 = (state.w15 & ~state.w107);
		state.w92 = (state.w107 ^ state.w92);

		state.w67 = (state.w61 & state.w23);
		state.w87 = (state.w67 ^ state.w15);
		state.w68 = (state.w87 ^ state.w68);
		state.w87 = (state.w87 & state.w31);
		state.w160 = (state.w15 & state.w61);
		state.w162 = (state.w15 & ~state.w61);
		state.w162 = (state.w162 & state.w31);
		state.w162 = (state.w140 ^ state.w162);
		state.w162 = (state.w7 & ~state.w162);
		state.w140 = (state.w15 & ~state.w61);
		state.w140 = (state.w107 ^ state.w140);
		state.w107 = (state.w15 & state.w61);
		state.w107 = (state.w67 ^ state.w107);
		state.w116 = (state.w107 & state.w31);
		state.w97 = (state.w107 & ~state.w31);
		state.w97 = (state.w107 ^ state.w97);
		state.w97 = (state.w7 & state.w97);
		state.w97 = (state.w39 | state.w97);
		state.w107 = (state.w15 & state.w61);
		state.w139 = (state.w15 & ~state.w61);
		state.w139 = (state.w67 ^ state.w139);
		state.w139 = (state.w139 & state.w31);
		state.w139 = (state.w133 ^ state.w139);
		state.w139 = (state.w7 & state.w139);
		state.w133 = (state.w23 ^ state.w61);
		state.w107 = (state.w133 ^ state.w107);
		state.w107 = (state.w107 & ~state.w31);
		state.w107 = (state.w140 ^ state.w107);
		state.w67 = (state.w15 & ~state.w133);
		state.w67 = (state.w67 & state.w31);
		state.w141 = (state.w133 ^ state.w141);
		state.w116 = (state.w141 ^ state.w116);
		state.w116 = (state.w7 & state.w116);
		state.w116 = (state.w68 ^ state.w116);
		state.w87 = (state.w133 ^ state.w87);
		state.w136 = (state.w87 ^ state.w136);
		state.w87 = (state.w61 & ~state.w110);
		state.w133 = (state.w23 & ~state.w61);
		state.w68 = (state.w31 & ~state.w133);
		state.w68 = (state.w140 ^ state.w68);
		state.w68 = (state.w7 & state.w68);
		state.w152 = (state.w133 ^ state.w152);
		state.w140 = (state.w31 & ~state.w152);
		state.w140 = (state.w120 ^ state.w140);
		state.w68 = (state.w140 ^ state.w68);
		state.w68 = (state.w68 & ~state.w39);
		state.w68 = (state.w116 ^ state.w68);
		// w50, w54 and w32 each take one result of this block by XOR. w122 is instead replaced
		// outright by a value XOR-ed with w28.
		state.w50 = (state.w68 ^ state.w50);
		state.w152 = (state.w31 & ~state.w152);
		state.w152 = (state.w92 ^ state.w152);
		state.w162 = (state.w152 ^ state.w162);
		state.w152 = (state.w133 | state.w61);
		state.w160 = (state.w152 ^ state.w160);
		state.w122 = (state.w160 ^ state.w122);
		state.w122 = (state.w7 & state.w122);
		state.w122 = (state.w114 ^ state.w122);
		state.w122 = (state.w122 | state.w39);
		state.w122 = (state.w136 ^ state.w122);
		state.w122 = (state.w122 ^ state.w28);
		state.w85 = (state.w152 ^ state.w85);
		state.w67 = (state.w85 ^ state.w67);
		state.w139 = (state.w67 ^ state.w139);
		state.w139 = (state.w139 & ~state.w39);
		state.w139 = (state.w162 ^ state.w139);
		state.w54 = (state.w139 ^ state.w54);
		state.w139 = (state.w15 & state.w133);
		state.w139 = (state.w133 ^ state.w139);
		state.w139 = (state.w7 & ~state.w139);
		state.w139 = (state.w107 ^ state.w139);
		state.w97 = (state.w139 ^ state.w97);
		state.w32 = (state.w97 ^ state.w32);
		// w108 is rebuilt from w60 and w30 and combined with w71 and w75. The result updates w55,
		// and w48 and w91 are then masked by the new w55.
		state.w108 = (state.w108 & ~state.w30);
		state.w108 = (state.w60 ^ state.w108);
		state.w108 = (state.w108 & state.w38);
		state.w108 = (state.w6 | state.w108);
		state.w108 = (state.w71 ^ state.w108);
		state.w75 = (state.w108 ^ state.w75);
		state.w55 = (state.w75 ^ state.w55);
		state.w48 = (state.w48 & ~state.w55);
		state.w91 = (state.w55 & ~state.w91);
		state.w75 = (state.w30 | state.w60);
		state.w75 = (state.w38 & ~state.w75);
		state.w65 = (state.w75 ^ state.w65);
		state.w65 = (state.w14 & state.w65);
		state.w65 = (state.w59 ^ state.w65);
		// w51 takes the result, and w142 is XOR-ed with the new w51. The lines after split w51
		// against w5, w27 and w121, feeding w76, w161, w130 and w59.
		state.w51 = (state.w65 ^ state.w51);
		state.w142 = (state.w51 ^ state.w142);
		// w59 reads w65 before w27 is ORed into it. Since OR is idempotent, both give w27 | w5 |
		// w51, and w59 also takes in w121.
		state.w65 = (state.w5 | state.w51);
		state.w59 = (state.w27 | state.w65);
		state.w59 = (state.w121 | state.w59);
		state.w65 = (state.w27 | state.w65);
		state.w75 = (state.w51 & ~state.w5);
		state.w108 = (state.w75 & ~state.w27);
		state.w71 = (state.w75 & ~state.w121);
		state.w97 = (state.w75 ^ state.w27);
		state.w97 = (state.w97 ^ state.w121);
		state.w139 = (state.w51 & ~state.w75);
		state.w107 = (state.w121 | state.w139);
		state.w107 = (state.w51 ^ state.w107);
		state.w133 = (state.w139 ^ state.w27);
		state.w133 = (state.w133 & ~state.w121);
		state.w133 = (state.w157 ^ state.w133);
		state.w65 = (state.w139 ^ state.w65);
		state.w65 = (state.w65 & ~state.w121);
		state.w65 = (state.w51 ^ state.w65);
		state.w139 = (state.w75 & ~state.w27);
		state.w157 = (state.w27 | state.w75);
		state.w76 = (state.w157 ^ state.w76);
		state.w157 = (state.w51 & ~state.w27);
		state.w162 = (state.w51 & state.w5);
		state.w67 = (state.w5 ^ state.w51);
		state.w85 = (state.w67 & ~state.w27);
		state.w85 = (state.w162 ^ state.w85);
		state.w161 = (state.w85 ^ state.w161);
		state.w85 = (state.w67 & ~state.w27);
		state.w85 = (state.w75 ^ state.w85);
		state.w157 = (state.w67 ^ state.w157);
		state.w157 = (state.w121 | state.w157);
		state.w75 = (state.w5 & ~state.w51);
		state.w162 = (state.w27 | state.w75);
		state.w162 = (state.w67 ^ state.w162);
		state.w157 = (state.w162 ^ state.w157);
		state.w162 = (state.w27 | state.w75);
		state.w162 = (state.w5 ^ state.w162);
		state.w152 = (state.w121 | state.w162);
		state.w71 = (state.w162 ^ state.w71);
		state.w162 = (state.w75 | state.w51);
		state.w136 = (state.w162 & ~state.w27);
		state.w130 = (state.w136 ^ state.w130);
		state.w59 = (state.w136 ^ state.w59);
		state.w136 = (state.w162 & ~state.w27);
		state.w136 = (state.w51 ^ state.w136);
		state.w152 = (state.w136 ^ state.w152);
		state.w136 = (state.w162 & ~state.w27);
		state.w136 = (state.w67 ^ state.w136);
		state.w136 = (state.w121 | state.w136);
		state.w139 = (state.w162 ^ state.w139);
		state.w136 = (state.w139 ^ state.w136);
		state.w139 = (state.w75 & ~state.w27);
		state.w139 = (state.w67 ^ state.w139);
		state.w139 = (state.w121 | state.w139);
		state.w139 = (state.w142 ^ state.w139);
		state.w108 = (state.w75 ^ state.w108);
		state.w108 = (state.w108 ^ state.w121);
		// A separate chain from w17, w1, w25, w33, w63 and w103 ends in w12. The lines that follow
		// split w12 against w4, w101, w112, w146 and w36, with w28 masking some partial results.
		state.w1 = (state.w17 & ~state.w1);
		state.w25 = (state.w1 & ~state.w25);
		state.w25 = (state.w33 & ~state.w25);
		state.w80 = (state.w25 ^ state.w80);
		state.w80 = (state.w80 | state.w63);
		state.w80 = (state.w103 ^ state.w80);
		state.w12 = (state.w80 ^ state.w12);
		state.w80 = (state.w12 & ~state.w101);
		state.w80 = (state.w80 & ~state.w36);
		state.w103 = (state.w12 & state.w4);
		state.w103 = (state.w20 ^ state.w103);
		state.w25 = (state.w4 ^ state.w12);
		state.w33 = (state.w12 & ~state.w112);
		state.w33 = (state.w112 ^ state.w33);
		state.w33 = (state.w33 | state.w36);
		state.w1 = (state.w12 & state.w4);
		state.w1 = (state.w70 ^ state.w1);
		state.w70 = (state.w12 & ~state.w146);
		state.w70 = (state.w112 ^ state.w70);
		state.w17 = (state.w70 | state.w36);
		state.w17 = (state.w25 ^ state.w17);
		state.w70 = (state.w70 | state.w36);
		state.w70 = (state.w1 ^ state.w70);
		state.w70 = (state.w28 | state.w70);
		state.w1 = (state.w12 & ~state.w20);
		state.w1 = (state.w98 ^ state.w1);
		state.w33 = (state.w1 ^ state.w33);
		state.w104 = (state.w12 & state.w104);
		state.w104 = (state.w36 | state.w104);
		state.w1 = (state.w12 & ~state.w4);
		state.w1 = (state.w146 ^ state.w1);
		state.w104 = (state.w1 ^ state.w104);
		state.w70 = (state.w104 ^ state.w70);
		state.w129 = (state.w12 & ~state.w129);
		state.w129 = (state.w101 ^ state.w129);
		state.w80 = (state.w129 ^ state.w80);
		state.w129 = (state.w12 & ~state.w146);
		state.w129 = (state.w129 & ~state.w36);
		state.w129 = (state.w103 ^ state.w129);
		state.w129 = (state.w129 & ~state.w28);
		state.w129 = (state.w17 ^ state.w129);
		state.w146 = (state.w12 & state.w146);
		state.w146 = (state.w112 ^ state.w146);
		state.w77 = (state.w146 ^ state.w77);
		state.w77 = (state.w28 | state.w77);
		state.w77 = (state.w33 ^ state.w77);
		// w58 still holds its entry value here and keeps it until late in the method. It masks
		// related results three times: here, with w77 further down, and with w88.
		state.w33 = (state.w58 & ~state.w77);
		state.w33 = (state.w70 ^ state.w33);
		// w63 takes the result, and w33 is reused straight away as w31 & ~w63 on the new w63. The
		// block below combines w31, w63, w39, w55 and w47 and updates w12, w30, w26, w40, w8 and
		// w60.
		state.w63 = (state.w33 ^ state.w63);
		state.w33 = (state.w31 & ~state.w63);
		state.w112 = (state.w39 & ~state.w33);
		state.w17 = (state.w33 ^ state.w39);
		state.w17 = (state.w17 & ~state.w55);
		state.w103 = (state.w39 & state.w33);
		state.w103 = (state.w103 & ~state.w55);
		state.w103 = (state.w33 ^ state.w103);
		state.w101 = (state.w31 & ~state.w33);
		state.w104 = (state.w39 & ~state.w101);
		state.w104 = (state.w101 ^ state.w104);
		state.w101 = (state.w39 & ~state.w101);
		state.w101 = (state.w55 | state.w101);
		state.w1 = (state.w39 & ~state.w33);
		state.w98 = (state.w63 ^ state.w31);
		state.w25 = (state.w39 & state.w98);
		state.w25 = (state.w33 ^ state.w25);
		state.w142 = (state.w39 & state.w98);
		state.w67 = (state.w98 ^ state.w39);
		state.w67 = (state.w67 & ~state.w55);
		state.w112 = (state.w98 ^ state.w112);
		state.w101 = (state.w112 ^ state.w101);
		state.w98 = (state.w39 & ~state.w98);
		state.w98 = (state.w33 ^ state.w98);
		state.w48 = (state.w98 ^ state.w48);
		state.w48 = (state.w47 & ~state.w48);
		state.w98 = (state.w63 & state.w31);
		state.w98 = (state.w39 & state.w98);
		state.w98 = (state.w31 ^ state.w98);
		state.w98 = (state.w55 | state.w98);
		state.w33 = (state.w39 & ~state.w63);
		state.w98 = (state.w33 ^ state.w98);
		state.w124 = (state.w63 & ~state.w124);
		state.w124 = (state.w64 ^ state.w124);
		// Second update of w12 in this call. Reads of w12 above saw the value from its first
		// update.
		state.w12 = (state.w124 ^ state.w12);
		state.w164 = (state.w164 & ~state.w63);
		state.w164 = (state.w86 ^ state.w164);
		// Second update of w30. Later lines, such as the w60 and w22 splits, see this value, not
		// the one used by the first block.
		state.w30 = (state.w164 ^ state.w30);

		state.w164 = (state.w63 | state.w31);
		state.w118 = (state.w164 ^ state.w118);
		state.w124 = (state.w55 & ~state.w118);
		state.w124 = (state.w104 ^ state.w124);
		state.w124 = (state.w47 & ~state.w124);
		state.w118 = (state.w55 | state.w118);
		state.w64 = (state.w55 & ~state.w164);
		state.w64 = (state.w112 ^ state.w64);
		state.w64 = (state.w47 & state.w64);
		state.w112 = (state.w39 & state.w63);
		state.w111 = (state.w63 & ~state.w111);
		state.w111 = (state.w86 ^ state.w111);
		state.w26 = (state.w111 ^ state.w26);
		state.w111 = (state.w50 & state.w26);

		// Pair values of w34 and w26. Example: w34 = 0b1100 and w26 = 0b1010 give w86 = 0b0110,
		// w33 = 0b1000, w162 = 0b0100, w114 = w26 | w34 = 0b1110, w160 = 0b0010 and w92 = 0b1110.
		state.w86 = (state.w34 ^ state.w26);

		state.w33 = (state.w34 & state.w26);
		state.w162 = (state.w34 & ~state.w26);
		state.w114 = (state.w26 | state.w162);
		state.w160 = (state.w26 & ~state.w34);
		state.w92 = (state.w26 | state.w34);
		state.w68 = (state.w39 & ~state.w63);
		state.w68 = (state.w63 ^ state.w68);
		state.w116 = (state.w68 & ~state.w55);
		state.w158 = (state.w63 & state.w158);
		state.w158 = (state.w18 ^ state.w158);
		state.w40 = (state.w158 ^ state.w40);
		state.w123 = (state.w63 ^ state.w123);
		state.w91 = (state.w123 ^ state.w91);
		state.w67 = (state.w123 ^ state.w67);
		state.w67 = (state.w47 & state.w67);
		state.w67 = (state.w91 ^ state.w67);
		state.w91 = (state.w63 & ~state.w31);
		state.w142 = (state.w91 ^ state.w142);
		state.w17 = (state.w142 ^ state.w17);
		state.w48 = (state.w17 ^ state.w48);
		state.w125 = (state.w91 ^ state.w125);
		state.w125 = (state.w125 & ~state.w55);
		state.w125 = (state.w25 ^ state.w125);
		state.w125 = (state.w47 & state.w125);
		state.w125 = (state.w103 ^ state.w125);
		state.w125 = (state.w89 | state.w125);
		state.w112 = (state.w91 ^ state.w112);
		state.w112 = (state.w47 & ~state.w112);
		state.w112 = (state.w101 ^ state.w112);
		state.w125 = (state.w112 ^ state.w125);
		state.w8 = (state.w125 ^ state.w8);
		state.w125 = (state.w39 & state.w91);
		state.w125 = (state.w91 ^ state.w125);
		state.w125 = (state.w125 & ~state.w55);
		state.w125 = (state.w164 ^ state.w125);
		state.w124 = (state.w125 ^ state.w124);
		state.w124 = (state.w124 & ~state.w89);
		state.w124 = (state.w48 ^ state.w124);
		state.w124 = (state.w124 ^ state.w58);
		state.w1 = (state.w91 ^ state.w1);
		state.w116 = (state.w1 ^ state.w116);
		state.w64 = (state.w116 ^ state.w64);

		// w91 is widened with w31 only after the reads above used w63 & ~w31 alone. The w91 steps
		// further down see the widened value.
		state.w91 = (state.w31 | state.w91);

		state.w116 = (state.w91 ^ state.w39);
		state.w116 = (state.w116 & ~state.w55);
		state.w116 = (state.w68 ^ state.w116);
		state.w116 = (state.w47 & ~state.w116);
		state.w116 = (state.w98 ^ state.w116);
		state.w116 = (state.w89 | state.w116);
		state.w116 = (state.w67 ^ state.w116);
		// w60 takes the result. (w30 | w60) ^ w60 equals w30 & ~w60: with w30 = 0b1100 and w60 =
		// 0b1010 it is 0b0100. w67, w68 and w48 all start as w60 & ~w30, which is 0b0010 with the
		// same numbers.
		state.w60 = (state.w116 ^ state.w60);

		state.w116 = (state.w30 | state.w60);
		state.w116 = (state.w60 ^ state.w116);
		state.w67 = (state.w60 & ~state.w30);
		state.w98 = (state.w60 & ~state.w122);
		state.w68 = (state.w60 & ~state.w30);
		state.w1 = (state.w30 | state.w60);
		state.w48 = (state.w60 & ~state.w30);
		state.w91 = (state.w39 & state.w91);
		state.w91 = (state.w164 ^ state.w91);
		state.w118 = (state.w91 ^ state.w118);
		state.w118 = (state.w47 & state.w118);
		state.w91 = (state.w55 | state.w91);
		state.w91 = (state.w104 ^ state.w91);
		state.w118 = (state.w91 ^ state.w118);
		state.w118 = (state.w118 & ~state.w89);
		state.w118 = (state.w64 ^ state.w118);
		state.w10 = (state.w118 ^ state.w10);
		state.w77 = (state.w77 & ~state.w58);
		state.w77 = (state.w70 ^ state.w77);
		// w53 takes the result and is combined with w37 and w61. The block reuses w110 = w45 &
		// w29, w145 = w29 & ~w45, w78 = w45 ^ w29 and w94, which still hold the values set after
		// w29 was updated.
		state.w53 = (state.w77 ^ state.w53);

		state.w77 = (state.w29 ^ state.w53);
		state.w77 = (state.w77 & ~state.w37);
		state.w70 = (state.w53 & state.w110);
		state.w70 = (state.w70 & ~state.w37);
		state.w118 = (state.w53 & state.w145);
		state.w118 = (state.w78 ^ state.w118);
		state.w118 = (state.w118 & ~state.w37);
		state.w64 = (state.w53 & state.w78);
		state.w64 = (state.w78 ^ state.w64);
		state.w91 = (state.w53 & ~state.w29);
		state.w91 = (state.w91 & state.w37);
		state.w104 = (state.w53 & ~state.w45);
		state.w113 = (state.w104 ^ state.w113);
		state.w113 = (state.w61 & state.w113);
		state.w104 = (state.w53 & ~state.w45);
		state.w104 = (state.w94 ^ state.w104);
		state.w118 = (state.w104 ^ state.w118);
		state.w113 = (state.w118 ^ state.w113);
		state.w113 = (state.w113 | state.w7);
		state.w118 = (state.w95 ^ state.w53);
		state.w118 = (state.w118 ^ state.w37);
		state.w104 = (state.w53 & ~state.w29);
		state.w104 = (state.w29 ^ state.w104);
		state.w164 = (state.w104 & ~state.w37);
		state.w164 = (state.w78 ^ state.w164);
		state.w104 = (state.w37 | state.w104);
		state.w104 = (state.w53 ^ state.w104);
		state.w104 = (state.w61 & state.w104);
		state.w104 = (state.w164 ^ state.w104);
		state.w113 = (state.w104 ^ state.w113);

		// w2 takes the result; it was read near the top with its entry value. w113, w104 and w125
		// all begin as w2 & ~w149.
		state.w2 = (state.w113 ^ state.w2);

		state.w113 = (state.w2 & ~state.w149);
		state.w104 = (state.w2 & ~state.w149);
		state.w164 = (state.w162 & state.w2);
		state.w164 = (state.w10 | state.w164);
		state.w125 = (state.w2 & ~state.w149);
		state.w125 = (state.w2 ^ state.w125);
		state.w112 = (state.w86 & ~state.w2);
		state.w101 = (state.w2 & ~state.w160);
		state.w101 = (state.w101 & ~state.w10);
		state.w103 = (state.w53 & ~state.w29);
		state.w103 = (state.w110 ^ state.w103);
		state.w73 = (state.w103 ^ state.w73);
		state.w73 = (state.w61 & state.w73);
		state.w103 = (state.w53 & state.w110);
		state.w103 = (state.w78 ^ state.w103);
		state.w25 = (state.w53 & state.w45);
		state.w91 = (state.w25 ^ state.w91);
		state.w91 = (state.w61 & state.w91);
		state.w91 = (state.w70 ^ state.w91);
		state.w91 = (state.w7 | state.w91);
		state.w25 = (state.w37 | state.w25);
		state.w25 = (state.w64 ^ state.w25);
		state.w73 = (state.w25 ^ state.w73);
		state.w95 = (state.w53 & state.w95);
		state.w95 = (state.w29 ^ state.w95);
		state.w69 = (state.w95 ^ state.w69);
		state.w69 = (state.w61 & ~state.w69);
		state.w145 = (state.w145 ^ state.w53);

		state.w95 = (state.w53 & ~state.w110);
		state.w95 = (state.w143 ^ state.w95);
		state.w95 = (state.w37 & ~state.w95);
		state.w95 = (state.w103 ^ state.w95);
		state.w87 = (state.w95 ^ state.w87);
		state.w91 = (state.w87 ^ state.w91);
		// w4 takes the result and is then split against w26, w50 and w12.
		state.w4 = (state.w91 ^ state.w4);

		state.w91 = (state.w12 & state.w4);
		state.w87 = (state.w4 & state.w26);
		state.w95 = (state.w50 & state.w87);
		state.w111 = (state.w87 ^ state.w111);

		// w143 = w4 & ~w26, so w25 = w4 & ~w143 equals w4 & w26. Example: w4 = 0b1100 and w26 =
		// 0b1010 give w143 = 0b0100 and w25 = 0b1000. w25 is later reused as w26 | w4 and then as
		// w26 & ~w4, so each read takes the latest form.
		state.w143 = (state.w4 & ~state.w26);
		state.w25 = (state.w4 & ~state.w143);
		state.w64 = (state.w50 & ~state.w25);
		state.w70 = (state.w50 & ~state.w143);
		state.w17 = (state.w50 & state.w143);
		state.w142 = (state.w50 & state.w143);
		state.w123 = (state.w50 & state.w143);

		state.w123 = (state.w26 ^ state.w123);
		state.w95 = (state.w143 ^ state.w95);
		state.w158 = (state.w50 & state.w143);
		state.w143 = (state.w50 & ~state.w143);
		state.w143 = (state.w26 ^ state.w143);
		state.w18 = (state.w50 & ~state.w4);
		state.w18 = (state.w4 ^ state.w18);
		state.w140 = (state.w26 ^ state.w4);
		state.w70 = (state.w140 ^ state.w70);
		state.w120 = (state.w50 & ~state.w140);
		state.w120 = (state.w87 ^ state.w120);
		state.w87 = (state.w50 & state.w140);
		state.w87 = (state.w25 ^ state.w87);
		state.w25 = (state.w26 | state.w4);
		state.w158 = (state.w25 ^ state.w158);
		state.w64 = (state.w25 ^ state.w64);
		state.w141 = (state.w50 & ~state.w4);
		state.w141 = (state.w140 ^ state.w141);
		state.w79 = (state.w50 & ~state.w4);
		state.w79 = (state.w25 ^ state.w79);
		state.w25 = (state.w26 & ~state.w4);
		state.w147 = (state.w50 & state.w25);
		state.w142 = (state.w25 ^ state.w142);
		// With w25 = w26 & ~w4, w25 | w4 reduces to w26 | w4, so w128 and w131 are built from the
		// union of the two words.
		state.w137 = (state.w25 | state.w4);
		state.w128 = (state.w50 & state.w137);
		state.w128 = (state.w140 ^ state.w128);
		state.w131 = (state.w50 & state.w137);

		state.w131 = (state.w26 ^ state.w131);

		// w94 here is still w29 & ~w45 from the earlier block. It is reused for a new value a few
		// lines below.
		state.w154 = (state.w53 & ~state.w94);
		state.w154 = (state.w78 ^ state.w154);
		state.w154 = (state.w37 | state.w154);
		state.w154 = (state.w103 ^ state.w154);
		state.w69 = (state.w154 ^ state.w69);
		state.w69 = (state.w69 & ~state.w7);
		state.w69 = (state.w73 ^ state.w69);

		state.w16 = (state.w69 ^ state.w16);

		// (w16 & ~w32) ^ w32 equals w16 | w32. With w16 = 0b1100 and w32 = 0b1010: 0b0100 ^ 0b1010
		// = 0b1110.
		state.w69 = (state.w16 & ~state.w32);
		state.w69 = (state.w32 ^ state.w69);
		state.w73 = (state.w16 & ~state.w32);
		state.w154 = (state.w32 ^ state.w16);
		state.w103 = (state.w16 & state.w32);
		state.w94 = (state.w53 & ~state.w94);
		state.w94 = (state.w110 ^ state.w94);
		state.w77 = (state.w94 ^ state.w77);
		state.w94 = (state.w61 & ~state.w77);
		state.w94 = (state.w118 ^ state.w94);
		state.w77 = (state.w61 & state.w77);
		state.w118 = (state.w45 ^ state.w53);
		state.w118 = (state.w118 & ~state.w37);
		state.w118 = (state.w145 ^ state.w118);
		state.w77 = (state.w118 ^ state.w77);
		state.w77 = (state.w77 & ~state.w7);
		state.w77 = (state.w94 ^ state.w77);

		state.w22 = (state.w77 ^ state.w22);

		// From w22 and w60: w77 = w22 | w60, w118 = w22 & w60 and w82 = w22 ^ w60, with w77 later
		// reused as w22 & ~w60. With w22 = 0b1100 and w60 = 0b1010 these are 0b1110, 0b1000,
		// 0b0110 and 0b0100.
		state.w77 = (state.w60 | state.w22);
		state.w48 = (state.w77 ^ state.w48);
		state.w94 = (state.w77 & ~state.w60);
		state.w94 = (state.w30 | state.w94);
		state.w118 = (state.w22 & state.w60);
		state.w145 = (state.w30 | state.w118);
		state.w145 = (state.w77 ^ state.w145);
		state.w110 = (state.w30 | state.w118);
		// w60 & ~w118 reduces to w60 & ~w22, which is 0b0010 with the numbers above.
		state.w78 = (state.w60 & ~state.w118);
		state.w132 = (state.w78 ^ state.w30);
		state.w68 = (state.w22 ^ state.w68);
		state.w82 = (state.w22 ^ state.w60);
		state.w81 = (state.w30 | state.w82);
		state.w81 = (state.w118 ^ state.w81);
		state.w102 = (state.w82 & ~state.w30);
		state.w102 = (state.w77 ^ state.w102);
		state.w77 = (state.w22 & ~state.w60);
		state.w110 = (state.w77 ^ state.w110);
		state.w56 = (state.w77 & ~state.w30);
		state.w56 = (state.w60 ^ state.w56);
		state.w119 = (state.w77 & ~state.w30);
		state.w77 = (state.w77 & ~state.w30);
		state.w77 = (state.w82 ^ state.w77);

		// w88 is built from w146, widened by w28 and XOR-ed with w80. It then masks w58 in both
		// directions, here and further down.
		state.w88 = (state.w146 ^ state.w88);

		state.w88 = (state.w28 | state.w88);

		state.w88 = (state.w80 ^ state.w88);
		state.w80 = (state.w58 & ~state.w88);
		state.w80 = (state.w129 ^ state.w80);
		// w49 takes the result and masks several partial values from the w96 block before they
		// reach w14, w0, w36 and w105.
		state.w49 = (state.w80 ^ state.w49);
		state.w138 = (state.w49 | state.w138);
		state.w138 = (state.w99 ^ state.w138);

		state.w138 = (state.w134 | state.w138);
		state.w72 = (state.w49 | state.w72);
		state.w72 = (state.w127 ^ state.w72);
		state.w150 = (state.w49 | state.w150);
		state.w150 = (state.w66 ^ state.w150);
		state.w150 = (state.w150 & ~state.w134);
		state.w144 = (state.w144 & ~state.w49);
		state.w144 = (state.w100 ^ state.w144);
		state.w74 = (state.w49 | state.w74);
		state.w74 = (state.w106 ^ state.w74);
		state.w74 = (state.w134 | state.w74);
		state.w74 = (state.w144 ^ state.w74);

		state.w14 = (state.w74 ^ state.w14);

		state.w74 = (state.w14 | state.w30);
		state.w144 = (state.w1 & ~state.w14);
		state.w155 = (state.w49 | state.w155);
		state.w155 = (state.w163 ^ state.w155);
		state.w138 = (state.w155 ^ state.w138);

		state.w0 = (state.w138 ^ state.w0);

		// w155, w163, w66, w127 and w99 all start as w54 & ~w0. w54 and w0 have both been updated
		// in this call, and each copy is then developed separately.
		state.w138 = (state.w32 & ~state.w0);
		state.w138 = (state.w8 & ~state.w138);
		state.w155 = (state.w54 & ~state.w0);
		state.w163 = (state.w54 & ~state.w0);
		state.w106 = (state.w54 & state.w0);
		state.w100 = (state.w54 & state.w0);
		state.w100 = (state.w30 & ~state.w100);
		state.w66 = (state.w54 & ~state.w0);
		state.w73 = (state.w0 & state.w73);
		state.w154 = (state.w154 & ~state.w0);
		state.w127 = (state.w54 & ~state.w0);
		state.w127 = (state.w127 & state.w30);
		state.w99 = (state.w54 & ~state.w0);
		state.w13 = (state.w13 & ~state.w49);
		state.w13 = (state.w153 ^ state.w13);
		state.w13 = (state.w134 | state.w13);
		state.w13 = (state.w72 ^ state.w13);

		state.w36 = (state.w13 ^ state.w36);

		state.w151 = (state.w151 & ~state.w49);
		state.w151 = (state.w126 ^ state.w151);
		state.w150 = (state.w151 ^ state.w150);

		state.w105 = (state.w150 ^ state.w105);

		// w105 is combined with pair values of w34 and w26 computed earlier: w160 = w26 & ~w34,
		// w114 and w92 = w26 | w34, w86 = w34 ^ w26 and w162 = w34 & ~w26. None of these have been
		// reassigned since.
		state.w150 = (state.w105 & state.w160);
		state.w150 = (state.w150 & ~state.w2);

		state.w151 = (state.w160 ^ state.w105);
		state.w151 = (state.w2 | state.w151);
		state.w126 = (state.w105 & state.w34);
		state.w126 = (state.w33 ^ state.w126);
		state.w33 = (state.w126 & ~state.w2);
		state.w13 = (state.w105 & state.w114);
		state.w13 = (state.w2 | state.w13);
		state.w72 = (state.w105 & ~state.w92);
		state.w72 = (state.w86 ^ state.w72);
		state.w112 = (state.w72 ^ state.w112);
		state.w112 = (state.w112 & ~state.w10);
		state.w112 = (state.w150 ^ state.w112);

		state.w150 = (state.w105 & ~state.w34);
		state.w150 = (state.w86 ^ state.w150);
		state.w13 = (state.w150 ^ state.w13);
		state.w150 = (state.w105 & state.w34);
		state.w150 = (state.w34 ^ state.w150);
		state.w150 = (state.w2 | state.w150);
		state.w162 = (state.w105 & state.w162);
		state.w151 = (state.w162 ^ state.w151);
		state.w151 = (state.w151 | state.w10);
		state.w162 = (state.w105 & state.w34);
		state.w162 = (state.w160 ^ state.w162);
		state.w162 = (state.w162 & ~state.w2);
		state.w162 = (state.w126 ^ state.w162);
		state.w162 = (state.w162 & ~state.w10);
		state.w162 = (state.w13 ^ state.w162);
		state.w13 = (state.w2 | state.w105);
		state.w13 = (state.w10 & state.w13);
		state.w126 = (state.w105 & ~state.w86);
		state.w126 = (state.w34 ^ state.w126);
		state.w153 = (state.w2 | state.w126);
		state.w80 = (state.w105 & ~state.w34);
		state.w80 = (state.w2 | state.w80);
		state.w80 = (state.w126 ^ state.w80);
		state.w92 = (state.w105 & ~state.w92);
		state.w92 = (state.w160 ^ state.w92);
		state.w126 = (state.w105 & state.w160);
		state.w126 = (state.w26 ^ state.w126);
		state.w126 = (state.w2 | state.w126);
		state.w126 = (state.w72 ^ state.w126);
		state.w101 = (state.w126 ^ state.w101);
		state.w126 = (state.w105 & ~state.w26);
		state.w126 = (state.w86 ^ state.w126);
		state.w150 = (state.w126 ^ state.w150);
		state.w13 = (state.w150 ^ state.w13);
		state.w150 = (state.w10 | state.w150);
		state.w150 = (state.w80 ^ state.w150);
		state.w33 = (state.w126 ^ state.w33);
		state.w33 = (state.w33 | state.w10);
		state.w33 = (state.w92 ^ state.w33);
		state.w92 = (state.w105 & ~state.w160);
		state.w92 = (state.w34 ^ state.w92);
		state.w92 = (state.w92 & ~state.w2);
		state.w151 = (state.w92 ^ state.w151);
		state.w114 = (state.w105 & state.w114);
		state.w114 = (state.w160 ^ state.w114);
		state.w153 = (state.w114 ^ state.w153);

		// w164 was set earlier as w10 | (w162 & w2). It now takes in w153 and is used to update
		// w45 further down.
		state.w164 = (state.w153 ^ state.w164);

		state.w58 = (state.w88 & ~state.w58);
		state.w58 = (state.w129 ^ state.w58);
		state.w35 = (state.w58 ^ state.w35);
		state.w161 = (state.w35 | state.w161);
		state.w161 = (state.w133 ^ state.w161);
		state.w161 = (state.w161 & state.w43);
		state.w65 = (state.w65 & ~state.w35);
		state.w65 = (state.w108 ^ state.w65);
		state.w75 = (state.w35 | state.w75);
		state.w75 = (state.w97 ^ state.w75);

		// w97 = w19 & ~w35, so w108 = w19 & ~w97 equals w19 & w35. Example: w19 = 0b1100 and w35 =
		// 0b1010 give w97 = 0b0100 and w108 = 0b1000. w58 and the next w108 both start as w27 |
		// w108.
		state.w97 = (state.w19 & ~state.w35);
		state.w108 = (state.w19 & ~state.w97);
		state.w133 = (state.w3 | state.w108);
		state.w58 = (state.w27 | state.w108);
		state.w108 = (state.w27 | state.w108);
		state.w108 = (state.w57 & state.w108);
		state.w129 = (state.w97 & ~state.w27);
		state.w129 = (state.w97 ^ state.w129);
		state.w129 = (state.w57 & state.w129);
		state.w157 = (state.w157 & ~state.w35);
		state.w157 = (state.w152 ^ state.w157);
		state.w161 = (state.w157 ^ state.w161);

		state.w6 = (state.w161 ^ state.w6);

		// (w6 | w122) ^ w122 equals w6 & ~w122, and w157 and w161 both take it masked by w60.
		// Example: w6 = 0b1100 and w122 = 0b1010 give 0b0100.
		state.w161 = (state.w6 | state.w122);
		state.w161 = (state.w122 ^ state.w161);
		state.w157 = (state.w161 & state.w60);
		state.w161 = (state.w161 & state.w60);
		state.w152 = (state.w60 & ~state.w6);
		state.w152 = (state.w52 & ~state.w152);
		state.w88 = (state.w6 | state.w122);
		state.w153 = (state.w88 & ~state.w60);
		state.w88 = (state.w60 | state.w88);
		state.w114 = (state.w35 ^ state.w27);
		state.w114 = (state.w57 & state.w114);
		state.w160 = (state.w35 & ~state.w27);
		state.w160 = (state.w19 ^ state.w160);
		state.w160 = (state.w57 & ~state.w160);
		state.w160 = (state.w19 ^ state.w160);
		state.w160 = (state.w3 | state.w160);
		state.w160 = (state.w129 ^ state.w160);
		state.w160 = (state.w160 & ~state.w11);
		state.w130 = (state.w35 | state.w130);
		state.w130 = (state.w59 ^ state.w130);
		state.w130 = (state.w43 & ~state.w130);
		state.w130 = (state.w65 ^ state.w130);
		// w135 takes the result and then acts as a mask. w151, w101 and w112 are cleared or
		// widened by it before they update w39, w45 and w134, and w33 is widened by it before
		// being XOR-ed with w43.
		state.w135 = (state.w130 ^ state.w135);
		state.w151 = (state.w151 & ~state.w135);
		state.w151 = (state.w13 ^ state.w151);

		state.w39 = (state.w151 ^ state.w39);

		state.w101 = (state.w101 & ~state.w135);
		state.w101 = (state.w164 ^ state.w101);

		// Second update of w45 in this call. The reads of w45 in the middle of the method used the
		// value after the first.
		state.w45 = (state.w101 ^ state.w45);

		state.w101 = (state.w2 & ~state.w135);
		state.w112 = (state.w135 | state.w112);
		state.w112 = (state.w162 ^ state.w112);

		state.w134 = (state.w112 ^ state.w134);

		state.w33 = (state.w135 | state.w33);
		state.w33 = (state.w150 ^ state.w33);
		state.w33 = (state.w33 ^ state.w43);
		state.w125 = (state.w125 & ~state.w135);
		state.w76 = (state.w35 | state.w76);
		state.w76 = (state.w107 ^ state.w76);
		state.w76 = (state.w76 & state.w43);

		state.w107 = (state.w35 ^ state.w19);

		state.w159 = (state.w107 ^ state.w159);

		// w150 reads w159 before the OR with w57 replaces it, so these two lines cannot be
		// swapped.
		state.w150 = (state.w159 ^ state.w57);
		state.w159 = (state.w57 | state.w159);

		// w112 = w35 & ~w19, and both w164 and w151 start as w112 & ~w27.
		state.w112 = (state.w35 & ~state.w19);
		state.w162 = (state.w112 ^ state.w27);
		state.w162 = (state.w162 ^ state.w57);
		state.w93 = (state.w112 ^ state.w93);
		state.w108 = (state.w93 ^ state.w108);

		state.w108 = (state.w108 & ~state.w3);
		state.w164 = (state.w112 & ~state.w27);

		state.w151 = (state.w112 & ~state.w27);
		state.w151 = (state.w97 ^ state.w151);

		// w58 was w27 | (w19 & w35). It now takes in w112 and is masked by w57 in both directions
		// for w13 and the new w58.
		state.w58 = (state.w112 ^ state.w58);

		state.w13 = (state.w57 & ~state.w58);
		state.w13 = (state.w151 ^ state.w13);

		state.w108 = (state.w13 ^ state.w108);

		state.w58 = (state.w57 & state.w58);
		state.w13 = (state.w35 & ~state.w27);
		state.w13 = (state.w97 ^ state.w13);
		state.w114 = (state.w13 ^ state.w114);
		state.w114 = (state.w114 & ~state.w3);
		state.w13 = (state.w35 & ~state.w27);
		state.w13 = (state.w57 & ~state.w13);
		// Last values computed are w151 = (w27 | w35) ^ w97 and w130 = w151 | w57. w130's earlier
		// value had already gone into w135. The method returns with these and the other rewritten
		// words left in the state; nothing here restores or clears them.
		state.w151 = (state.w27 | state.w35);
		state.w151 = (state.w97 ^ state.w151);
		state.w130 = (state.w151 | state.w57);
	}
}
