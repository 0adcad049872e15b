// Child-Pugh score: the points (1 to 3) of bilirubin and albumin, in the unit chosen, INR, ascites
// and hepatic encephalopathy add up to 5 to 15; no score until all five are answered.
function calculate(questions, questionID) {
    return { score: sumOfAnswers(questions, [
        questions.bilirubinSwitch.answerId == "mg/dL" ? "bilirubinmgdL" : "bilirubin\u00b5molL",
        questions.albuminSwitch.answerId == "g/dL" ? "albumingdL" : "albumingL",
        "inr", "ascites", "encephalopathy"]) };
}
