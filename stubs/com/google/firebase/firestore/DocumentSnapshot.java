// Stand-in for Firebase Firestore's DocumentSnapshot: the fields of one document of the JSON file.
package com.google.firebase.firestore;

import org.json.JSONObject;

public class DocumentSnapshot {
    private final JSONObject fields;

    DocumentSnapshot(JSONObject fields) {
        this.fields = fields;
    }

    /** The field as text, or null where the document or the field is missing. */
    public String getString(String field) {
        return fields == null || fields.isNull(field) ? null : fields.optString(field);
    }
}
