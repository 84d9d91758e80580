/*
 * Stand-in for the publisher's ad library (not served): the colours of an ad's button.
 */
package style

class ButtonStyle {
    var fillColor = 0
    var borderColor = 0
}
