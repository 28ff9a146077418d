package app.flow;

import android.text.TextUtils;

import span.SpanCallback;
import span.SpanInfo;

public final class KeywordFilter implements SpanCallback {
    public String keyword;

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public boolean handleSpan(CharSequence charSequence, int start, int end, SpanInfo spanInfo) {
        if (!TextUtils.equals(charSequence.subSequence(start, end), this.keyword)) {
            // Returning true keeps scanning; text is compared by content, so a null keyword never
            // matches.
            return true;
        }
        // Keep the two low flag bits, mark the match and stop scanning.
        spanInfo.flags = (spanInfo.flags & 3) | 4;
        return false;
    }
}
