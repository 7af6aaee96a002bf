/*
 * Empty package-private class with no members or behaviour.
 */
package cn.gov.ak.activity;

class Placeholder {}
