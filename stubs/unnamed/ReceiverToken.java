// Stand-in for the Google Mobile Ads internal handed to the screen-state receiver (a type only here).
package unnamed;

public final class ReceiverToken {
}
