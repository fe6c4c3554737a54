package app.assessment.attempt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.module.util.DateUtils;

import java.io.InputStream;

/**
 * Utility for rendering HTML question content with MathJax support.
 *
 * Uses the mypage.html template from assets and injects
 * a question and its options into the template placeholders.
 */
public class HtmlRenderer {

    public static String cachedTemplate;    // mypage.html template from assets
    public static String analysisOptionRowTemplate;
    public static String multiChoiceOptionRowTemplate;
    public static String optionRowTemplate;
    public static String teacherAnalysisOptionRowTemplate;

    /**
     * Renders HTML question content into a WebView using the mypage.html template.
     *
     * @param ctx             Context for reading assets
     * @param myWebView       WebView to display the content
     * @param qnText          Question text (HTML)
     * @param solnText        Solution/explanation text (HTML)
     * @param optionsHtml     Options HTML for the OPTIONS_TEXT placeholder
     * @param labelIds        Array of HTML element IDs to populate
     * @param labelValues     Array of HTML content to insert into labelIds
     * @param showSolution    Value passed to the page's toggle function
     * @param useCDN          true = use MathJax CDN; false = use local asset
     * @param addReviewText   Text for the REVIEW_LATER_TEXT placeholder
     * @param qtText          Question type display text
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void renderQuestionPage(
            Context ctx,
            WebView myWebView,
            String qnText,
            String solnText,
            String optionsHtml,
            String[] labelIds,
            String[] labelValues,
            boolean showSolution,
            boolean useCDN,
            String addReviewText,
            String qtText) {

        try {
            // load mypage.html once
            if (cachedTemplate == null) {
                cachedTemplate = readAsset(ctx, "mypage.html");
            }

            // build content: question + solution
            String render = buildContentHtml(qnText, solnText);

            // replace placeholders in template
            String page = cachedTemplate.replace("REVIEW_LATER_TEXT", addReviewText);

            if (useCDN) {
                page = page.replaceAll("MATH_JAX_LIB_PATH",
                        "https://cdnjs.cloudflare.com/ajax/libs/mathjax/2.7.1/MathJax.js?config=TeX-AMS-MML_HTMLorMML");
            } else {
                page = page.replaceAll("MATH_JAX_LIB_PATH",
                        "file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML");
            }

            page = page.replace("OPTIONS_TEXT", optionsHtml);

            // load into WebView
            myWebView.getSettings().setJavaScriptEnabled(true);
            myWebView.loadDataWithBaseURL("file:///android_asset/", page, "text/html", "utf-8", null);

            // fill in the page content once it has loaded
            myWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    int sz = labelIds.length;
                    int sdkInt = Build.VERSION.SDK_INT;
                    myWebView.evaluateJavascript("javascript:document.getElementById('mytext').innerHTML='" + render + "';", null);
                    myWebView.evaluateJavascript("javascript:document.getElementById('question-type').innerHTML='" + escapeForJs(String.valueOf(qtText)) + "';", null);
                    for (int i = 0; i < sz; i++) {
                        myWebView.evaluateJavascript("javascript:document.getElementById('" + labelIds[i] + "').innerHTML='" + labelValues[i] + "';", null);
                    }
                    myWebView.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                    if (showSolution) {
                        myWebView.loadUrl("javascript:toggle('true')");
                    } else {
                        myWebView.loadUrl("javascript:toggle('false')");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds content HTML from question and solution text, cleaned for JS injection.
     */
    public static String buildContentHtml(String qnText, String solnText) {
        String render = "";
        try {
            String tempText = qnText
                    .replace("\r\n", "")
                    .replace("&#xd;", " ")
                    .replace("<p>", "")
                    .replace("</p>", "")
                    .replace("&#xd;", "")
                    .replace("&nbsp;", "");

            render = tempText;
            if (!DateUtils.isEmpty(solnText)) {
                tempText = solnText
                        .replace("\r\n", "")
                        .replace("&#xd;", " ")
                        .replace("<p>", "")
                        .replace("</p>", "")
                        .replace("&#xd;", "")
                        .replace("&nbsp;", "");
                render += ("<br/>" + tempText);
            }
            render = render.replaceAll("'s ", "s ");
            render = escapeForJs(render);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return render;
    }

    /**
     * Escapes quotes and backslashes and drops newlines so the text fits
     * into a single-quoted JavaScript string.
     */
    public static String escapeForJs(String text) {
        String tempText = "";
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\'')
                tempText += "\\";
            if (text.charAt(i) != '\n')
                tempText += text.charAt(i);
            if (text.charAt(i) == '\\')
                tempText += "\\";
        }
        return tempText;
    }

    /**
     * Reads a text file from the Android assets directory.
     */
    public static String readAsset(Context context, String name) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(name);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return json;
    }
}
