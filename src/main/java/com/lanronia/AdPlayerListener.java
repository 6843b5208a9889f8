/*
 * Declares three argument-free callbacks for an implementer: prepared, complete and error.
 */
package com.lanronia;

public interface AdPlayerListener {
		public void onPrepared();
		public void onComplete();
		public void onError();

}
