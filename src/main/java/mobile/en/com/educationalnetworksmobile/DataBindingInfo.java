/*
 * Empty class with no fields or methods, carrying no data or behaviour.
 */
package mobile.en.com.educationalnetworksmobile;

public class DataBindingInfo {
}
