package unnamed;

/**
 * One fixed step over a shared CipherState: the caller fills the state, calls process, and reads
 * the results from the same state.
 */
interface BlockTransform {
    void process(byte[] input, byte[] output);
}
