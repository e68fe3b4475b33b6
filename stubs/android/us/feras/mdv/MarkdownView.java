// Stand-in for the MarkdownView library (us.feras.mdv), which no package registry here serves:
// a WebView that renders Markdown with commonmark and shows the HTML.
package us.feras.mdv;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class MarkdownView extends WebView {

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the text rendered from Markdown; a null text (an item without description) shows nothing. */
    public void loadMarkdown(String text) {
        String html = HtmlRenderer.builder().build()
                .render(Parser.builder().build().parse(text == null ? "" : text));
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
