/*
 * A growable FIFO queue of ints kept in a circular array. addLast advances tail and removeFirst
 * advances head, both wrapping with sizeMask. When the array is full, grow doubles it and unrolls
 * the contents so head is back at 0.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRingBuffer
{
    public int[] elements;
    public int head;
    // Capacity is always a power of two, so masking with this wraps an index.
    public int sizeMask;
    public int tail;
    public int size;
    
    public IntRingBuffer() {
        this.head = 0;
        // Starting at -1 makes the first addLast land in slot 0: (-1 + 1) & 15 = 0.
        this.tail = -1;
        this.size = 0;
        this.elements = new int[16];
        this.sizeMask = this.elements.length - 1;
    }
    
    public final void grow() {
        final int newCapacity = this.elements.length << 1;
        // Doubling past 2^30 overflows to a negative int, which is rejected here.
        if (newCapacity < 0) {
            throw new IllegalStateException();
        }
        final int[] values = new int[newCapacity];
        final int length = this.elements.length;
        final int head = this.head;
        // Copies head through the end first, then 0 up to head. For example, with capacity 16 and
        // head 5, slots 5..15 move to 0..10 and slots 0..4 move to 11..15.
        System.arraycopy(this.elements, head, values, 0, length - head);
        System.arraycopy(this.elements, 0, values, this.elements.length - this.head, this.head);
        this.head = 0;
        // grow is only called when the array is full, so the size elements now sit in 0..size-1.
        this.tail = this.size - 1;
        this.elements = values;
        this.sizeMask = this.elements.length - 1;
    }
    
    public final void addLast(final int value) {
        if (this.size == this.elements.length) {
            this.grow();
        }
        // Wraps by masking; with capacity 16 a tail of 15 becomes (16 & 15) = 0.
        this.tail = (this.tail + 1 & this.sizeMask);
        this.elements[this.tail] = value;
        ++this.size;
    }
    
    /**
     * Old values stay in the array but become unreachable, because head, tail and size are reset.
     */
    public final void clear() {
        this.head = 0;
        this.tail = -1;
        this.size = 0;
    }
    
    public final boolean isEmpty() {
        return this.size == 0;
    }
    
    public final int removeFirst() {
        if (this.size == 0) {
            throw new NoSuchElementException();
        }
        final int value = this.elements[this.head];
        this.head = (this.head + 1 & this.sizeMask);
        --this.size;
        return value;
    }
}
