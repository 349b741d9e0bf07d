/*
 * Quiz helper for the news article page built by NewsDetailsActivity. Its inline script calls
 * onLoadCallback() while it appends the quiz loader script to the #testQuizId container and
 * registers the returned function as that script's "load" listener.
 */
function onLoadCallback() {
    var container = document.getElementById("testQuizId");
    if (container) {
        container.className = "quiz quiz-loading";
    }
    return function () {
        if (container) {
            container.className = "quiz quiz-loaded";
        }
    };
}
