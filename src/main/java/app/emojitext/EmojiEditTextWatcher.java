/*
 * Keeps emoji spans in an EditText current as text changes. onTextChanged processes just the
 * changed range when EmojiCompat's load state is 1. For states 0 and 3 it registers a lazily
 * created DeferredEmojiProcessor as an init callback. That processor holds the EditText weakly,
 * and once initialization finishes it posts itself to the view's handler. Its run calls
 * reprocessText, which processes the whole text and puts the selection back.
 */
package app.emojitext;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiEditTextWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * When false, onTextChanged skips all processing; the constructor starts it as true.
     */
    public boolean enabled;
    public DeferredEmojiProcessor pendingProcessor;

    public EmojiEditTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only changes that don't shrink the text pass, and only on Spannable text outside the
        // layout editor. Typing one character (before=0, count=1) passes; a backspace (before=1,
        // count=0) is skipped.
        if (!editText.isInEditMode()
                && enabled
                && EmojiCompat.isConfigured()
                && before <= count
                && (charSequence instanceof Spannable)) {
            int loadState = EmojiCompat.get().getLoadState();
            // Load states 0 and 3 defer processing until initialization completes.
            if (loadState != 0) {
                if (loadState == 1) {
                    // The end is exclusive, so start=5 and count=2 processes characters 5 and 6
                    // only.
                    EmojiCompat.get().process((Spannable) charSequence, start, start + count);
                    return;
                }
                // Any state other than 0, 1 or 3, such as 2, drops the change without processing
                // or registering a callback.
                if (loadState != 3) {
                    return;
                }
            }
            // The processor is created once and reused, so every later deferred change registers
            // this same object.
            if (pendingProcessor == null) {
                pendingProcessor = new DeferredEmojiProcessor(editText);
            }
            EmojiCompat.get().registerInitCallback(pendingProcessor);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    /**
     * Does nothing unless state is 1, the view is non-null and it is attached to a window.
     * Selection endpoints are read before processing and restored afterwards. Each endpoint is
     * used only if it is non-negative, because Selection reports -1 when no selection is set.
     */
    public static void reprocessText(EditText editText, int state) {
        if (state != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        EmojiCompat emojiCompat = EmojiCompat.get();
        int end = editableText == null ? 0 : editableText.length();
        emojiCompat.process(editableText, 0, end);
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionEnd);
        }
    }

    public static final class DeferredEmojiProcessor
            extends EmojiCompat.InitCallback
            implements Runnable {
        /**
         * A weak reference, so a pending callback does not keep the EditText reachable.
         */
        public final WeakReference<EditText> editTextRef;

        public DeferredEmojiProcessor(EditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override
        public final void onInitialized() {
            EditText text = editTextRef.get();
            // If the view has been collected, or has no handler, the reprocess is skipped rather
            // than run off the view's thread.
            if (text == null) {
                return;
            }
            Handler handler = text.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }

        @Override
        public final void run() {
            // Passes 1 so reprocessText's state check succeeds; a cleared reference makes it
            // return at once.
            reprocessText(editTextRef.get(), 1);
        }
    }
}
