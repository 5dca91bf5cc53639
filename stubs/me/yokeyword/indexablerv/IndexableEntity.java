// Stand-in for IndexableRecyclerView's IndexableEntity (me.yokeyword.indexablerv), which no
// registry serves: a list entry indexed by the pinyin of one of its fields.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    /** The text the entry is indexed and sorted by. */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the pinyin computed for the index text. */
    void setFieldPinyinIndexBy(String pinyin);
}
