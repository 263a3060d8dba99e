package unnamed;

/**
 * One round of a block cipher over a shared CipherState. The five rounds work on the state's words
 * alone; the buffers are part of the signature only.
 */
interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
